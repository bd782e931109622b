/*
 * Turns an exception into a modal error dialog: a label shows its toString and a hidden scroll
 * pane holds its stack trace. With closeProgram set, a button toggles the trace and closing the
 * dialog ends the program; otherwise the button is hidden.
 */
package l_d.dialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorLog {
	
	// atribut
	Component parent;
	JDialog dialog;
	JLabel error;
	JButton button;
	JTextArea detail;
	boolean terminate;
	
	// konstruktor
	public ErrorLog(Component parent, Exception ex, boolean closeProgram) {
		
		// mengubah error jadi string
		StringWriter s = new StringWriter();
		// The full stack trace is printed into the StringWriter so it can fill the text area.
		PrintWriter p = new PrintWriter(s);
		ex.printStackTrace(p);
		
		// inisialisasi atribut
		this.terminate = closeProgram;
		this.parent = parent;
		// The owner is the nearest Frame above the parent's container, or none when parent is
		// null.
		this.dialog = new JDialog((parent == null) ? null : getFrame(parent.getParent()), true);
		this.error = new JLabel(ex.toString());
		this.detail = new JTextArea(s.toString());
		
		// setup gui
		setupGUI();
		
		// The dialog is modal, so the constructor returns only after it is closed.
		dialog.setVisible(true);
		
	}
	
	/**
	 * Climbs getParent links until a Frame appears, and returns null if the chain ends first.
	 */
	private Frame getFrame(Component c) {
		
		if (c == null) {
			return null;
		} else if (c instanceof Frame) {
			return (Frame) c;
		} else {
			return getFrame(c.getParent());
		}
		
	}
	
	
	private void setupGUI() {
		
		button = new JButton("Detail >>");
		
		// kanvas untuk menampilkan string
		JScrollPane view = new JScrollPane();
		view.getViewport().add(detail);
		detail.setEditable(false);
		
		GroupLayout gl = new GroupLayout(dialog.getContentPane());
		gl.setAutoCreateContainerGaps(true);
		gl.setAutoCreateGaps(true);
		
		// Label, right-aligned 200-pixel button and trace pane stack vertically; label and pane
		// prefer 700 wide, and the pane 300 high.
		gl.setHorizontalGroup(gl.createParallelGroup()
				.addGroup(gl.createSequentialGroup()
						.addComponent(error, 300, 700, Short.MAX_VALUE))
				.addGroup(GroupLayout.Alignment.TRAILING,
						gl.createSequentialGroup()
						.addComponent(button, 200, 200, 200))
				.addGroup(gl.createSequentialGroup()
						.addComponent(view, 300, 700, Short.MAX_VALUE)));
		
		gl.setVerticalGroup(gl.createSequentialGroup()
				.addGroup(gl.createParallelGroup()
						.addComponent(error, 30, 30, 30))
				.addGroup(gl.createParallelGroup()
						.addComponent(button, 30, 30, 30))
				.addGroup(gl.createParallelGroup()
						.addComponent(view, 30, 300, Short.MAX_VALUE))
				);
		
		view.setVisible(false);
		
		if (!terminate) {
			button.setVisible(false);
			dialog.pack();
		}
		
		// Each click flips the trace pane and re-packs, so the dialog resizes to fit.
		button.addActionListener(e -> {
			view.setVisible(!view.isVisible());
			dialog.pack();
		});
		
		dialog.getContentPane().setLayout(gl);
		dialog.pack();
		dialog.setTitle("ERROR");
		dialog.setResizable(true);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setLocationRelativeTo(this.parent);
		
		dialog.addWindowListener(new WindowAdapter() {
			
			public void windowClosing(WindowEvent e) {
				if (terminate) {
					System.exit(0);
				}
			}
			
		});
		
	}
	
}
