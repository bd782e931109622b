package l_d.dialog;

import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Test helper: waits on its own thread for the showing "ERROR" dialog, runs the check on it in
 * the event thread, then disposes it (not closes it: closing a fatal one ends the JVM).
 */
public class ErrorCloser extends Thread {
	
	// atribut
	private Consumer<JDialog> check;
	private JDialog dialog;
	private Throwable error;
	
	// konstruktor
	public ErrorCloser(Consumer<JDialog> check) {
		this.check = check;
		// Daemon, so a thread that is still polling cannot keep the JVM alive after the tests.
		setDaemon(true);
		start();
	}
	
	@Override
	public void run() {
		try {
			// This polls every 50 ms up to 200 times, about 10 seconds, and stops after the scan
			// that finds a match.
			for (int i = 0; i < 200 && dialog == null; i++) {
				Thread.sleep(50);
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && "ERROR".equals(((JDialog) w).getTitle())) {
						dialog = (JDialog) w;
					}
				}
			}
			if (dialog == null) {
				// With no dialog, get() returns null, which the callers' assertNotNull reports as
				// a failure.
				return;
			}
			SwingUtilities.invokeAndWait(() -> {
				try {
					check.accept(dialog);
				} catch (Throwable t) {
					error = t;
				} finally {
					dialog.dispose();
				}
			});
		} catch (Throwable t) {
			error = t;
		}
	}
	
	// menunggu dialog ditutup, lalu meneruskan kegagalan pemeriksaan
	public JDialog get() throws Throwable {
		// The 15 s wait exceeds the 10 s poll and leaves time for the check in the event thread.
		join(15000);
		if (error != null) {
			throw error;
		}
		return dialog;
	}
	
}
