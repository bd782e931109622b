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
			// Bottom and right edges are worked out once from the old position, so each later
			// setLocation can overwrite an earlier correction on the other axis.
			int down = top + frame.getSize().height;
			int left = frame.getLocation().x;
			int right = left + frame.getSize().width;
			
			if (top < 0) {
				frame.setLocation(left, 0);
			}
			
			if (down > frame.getParent().getHeight()) {
				frame.setLocation(left, top - (down - frame.getParent().getHeight()));
			}
			
			if (left < 0) {
				frame.setLocation(0, top);
			}
			
			if (right > frame.getParent().getWidth()) {
				frame.setLocation(left - (right - frame.getParent().getWidth()), top);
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
