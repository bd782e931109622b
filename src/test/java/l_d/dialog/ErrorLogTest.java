/*
 * Tests ErrorLog through ErrorCloser. Each test starts a closer whose check inspects the ERROR
 * dialog on the event thread, then builds an ErrorLog and waits on get(), which rethrows any
 * failed assertion from the check. The tests cover the content pane's component order, the detail
 * toggle, how a non-fatal error differs and how the owner window is found.
 */
package l_d.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class ErrorLogTest {
	
	@Test
	public void fatalShowsTextAndTogglesDetail() throws Throwable {
		ErrorCloser closer = new ErrorCloser(d -> {
			Component[] c = d.getContentPane().getComponents();
			assertEquals("java.lang.Exception: gagal", ((JLabel) c[0]).getText());
			// The detail at index 2 starts hidden, and each click of the button at index 1 flips
			// it.
			assertFalse(c[2].isVisible());
			((JButton) c[1]).doClick();
			assertTrue(c[2].isVisible());
			((JButton) c[1]).doClick();
			assertFalse(c[2].isVisible());
		});
		new ErrorLog(null, new Exception("gagal"), true);
		assertNotNull(closer.get());
	}
	
	@Test
	public void nonFatalHidesDetailAndCloses() throws Throwable {
		ErrorCloser closer = new ErrorCloser(d -> {
			// For a non-fatal error the index-1 component, the toggle button in the fatal layout,
			// is hidden.
			assertFalse(d.getContentPane().getComponent(1).isVisible());
			d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
			// After the close event the dialog is no longer displayable, so closing disposes it.
			assertFalse(d.isDisplayable());
		});
		new ErrorLog(null, new Exception("gagal"), false);
		assertNotNull(closer.get());
	}
	
	@Test
	public void parentInsideDialogIsOwnedByFrame() throws Throwable {
		JFrame frame = new JFrame();
		JPanel panel = new JPanel();
		new JDialog(frame).add(panel);
		// The panel sits inside a dialog owned by the frame, and ErrorLog must be owned by that
		// frame.
		ErrorCloser closer = new ErrorCloser(d -> assertSame(frame, d.getOwner()));
		new ErrorLog(panel, new Exception("gagal"), false);
		assertNotNull(closer.get());
		frame.dispose();
	}
	
}
