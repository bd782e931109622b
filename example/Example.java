import java.sql.ResultSet;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import l_d.control.Database;
import l_d.control.Login;
import l_d.internalFrame.Blocked;
import l_d.table.ZeroRemover;

/**
 * Contoh program desktop di atas l_d; argumen: [url user password], bawaan database lokal l_d.
 */
public class Example {
	
	public static void main(String[] args) throws Exception {
		
		// koneksi database; password salah menampilkan ErrorLog fatal
		Database.init(args.length > 0 ? args[0] : "jdbc:mysql://localhost:3306/l_d?useSSL=false",
				args.length > 1 ? args[1] : "l_d", args.length > 2 ? args[2] : "l_d");
		
		// login sebagai user koneksi
		ResultSet res = Database.executeQuery("SELECT CURRENT_USER(), CONNECTION_ID()");
		// next() moves the cursor onto the single returned row; without it getString fails because
		// the cursor still sits before the first row.
		res.next();
		Login.init(res.getString(1), res.getString(2));
		
		// tabel barang; qty 0 menghapus barisnya
		DefaultTableModel model = new DefaultTableModel(new Object[] {"item", "qty"}, 0);
		model.addRow(new Object[] {"buku", 3});
		model.addRow(new Object[] {"pena", 5});
		model.addRow(new Object[] {"map", 2});
		// The listener is added after the three rows are in, so those rows never pass through it.
		// Index 1 is the qty column.
		model.addTableModelListener(new ZeroRemover(model, 1,
				row -> System.out.println("baris " + row + " dihapus")));
		
		// frame dalam yang tertahan di dalam desktop
		JInternalFrame inner = new JInternalFrame("Barang", true);
		inner.add(new JScrollPane(new JTable(model)));
		inner.setBounds(20, 20, 300, 150);
		// Blocked pulls the frame back inside the desktop after it moves; on a component that is
		// not a JInternalFrame it shows an ErrorLog.
		inner.addComponentListener(new Blocked());
		inner.setVisible(true);
		
		JDesktopPane desktop = new JDesktopPane();
		desktop.add(inner);
		
		JFrame frame = new JFrame("l_d - " + Login.getUser());
		frame.setContentPane(desktop);
		frame.setSize(500, 350);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
		
	}
	
}
