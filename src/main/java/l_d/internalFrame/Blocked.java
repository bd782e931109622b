package l_d.internalFrame;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JInternalFrame;

import l_d.dialog.ErrorLog;

/**
 * Keeps a JInternalFrame inside its parent's bounds after each move.
 */
public class Blocked extends ComponentAdapter {

	@Override
	public void componentMoved(ComponentEvent e) {
		
		if (e.getComponent() instanceof JInternalFrame) {
			JInternalFrame frame = (JInternalFrame) e.getComponent();
			int top = frame.getLocation().y;
			// Bottom and right edges are worked out once from the old position; the left and right
			// corrections keep the top already set, and a frame larger than its parent stays at 0.
			int down = top + frame.getSize().height;
			int left = frame.getLocation().x;
			int right = left + frame.getSize().width;
			
			if (top < 0) {
				frame.setLocation(left, 0);
			}
			
			if (down > frame.getParent().getHeight()) {
				frame.setLocation(left, Math.max(0, top - (down - frame.getParent().getHeight())));
			}
			
			if (left < 0) {
				frame.setLocation(0, frame.getY());
			}
			
			if (right > frame.getParent().getWidth()) {
				frame.setLocation(Math.max(0, left - (right - frame.getParent().getWidth())), frame.getY());
			}
			
		} else {
			
			try {
				// Throwing and catching here only builds an exception to show, which ends the
				// program.
				throw new Exception("Komponen " + e.getComponent().getName() + " bukan JInternalFrame");
			} catch (Exception e1) {
				new ErrorLog(null, e1, true);
			}
			
		}
		
	}

}
