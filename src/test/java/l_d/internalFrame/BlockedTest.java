/*
 * Checks that a Blocked listener moves a JInternalFrame back inside its JDesktopPane after each
 * move, and that attaching it to another kind of component shows an ERROR dialog.
 */
package l_d.internalFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Point;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import l_d.dialog.ErrorCloser;

public class BlockedTest {
	
	// menjalankan semua event yang tertunda, termasuk yang dikirim oleh koreksi Blocked
	private static void flush() throws Exception {
		// Each round waits only for events queued so far, so several rounds let corrections that
		// queue more events finish.
		for (int i = 0; i < 5; i++) {
			SwingUtilities.invokeAndWait(() -> {});
		}
	}
	
	@Test
	public void keepsFrameInsideDesktop() throws Exception {
		JDesktopPane desktop = new JDesktopPane();
		desktop.setSize(400, 300);
		JInternalFrame frame = new JInternalFrame();
		frame.setSize(100, 80);
		desktop.add(frame);
		frame.addComponentListener(new Blocked());
		
		frame.setLocation(-30, -40);
		flush();
		// Negative coordinates are clamped to 0.
		assertEquals(new Point(0, 0), frame.getLocation());
		
		frame.setLocation(350, 250);
		flush();
		// The largest allowed position is 400-100=300 and 300-80=220.
		assertEquals(new Point(300, 220), frame.getLocation());
		
		// frame lebih besar dari desktop: berhenti di pojok kiri atas
		frame.setSize(500, 350);
		frame.setLocation(50, 10);
		flush();
		// The limits would be 400-500=-100 and 300-350=-50, and both end at 0.
		assertEquals(new Point(0, 0), frame.getLocation());
	}
	
	@Test
	public void otherComponentShowsErrorLog() throws Throwable {
		ErrorCloser closer = new ErrorCloser(d -> {});
		JPanel panel = new JPanel();
		panel.addComponentListener(new Blocked());
		// Moving the panel triggers Blocked, which reports the wrong component type through the
		// dialog.
		panel.setLocation(10, 10);
		assertNotNull(closer.get());
	}
	
}
