/*
 * Runs Database against a live server, with connection settings taken from system properties and
 * local defaults. Each test calls init first; one checks update counts and that a fetched
 * ResultSet stays readable across later calls, the other that failing statements and a bad
 * password each show an ERROR dialog, which an ErrorCloser disposes.
 */
package l_d.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

import l_d.dialog.ErrorCloser;

public class DatabaseTest {
	
	static final String URL = System.getProperty("db.url", "jdbc:mysql://localhost:3306/l_d?useSSL=false");
	static final String USER = System.getProperty("db.user", "l_d");
	static final String PASS = System.getProperty("db.password", "l_d");
	
	@Before
	public void init() {
		Database.init(URL, USER, PASS);
	}
	
	@Test
	public void updateThenQuery() throws Exception {
		assertEquals(0, Database.executeUpdate("CREATE TEMPORARY TABLE barang (item VARCHAR(20), qty INT)"));
		assertEquals(2, Database.executeUpdate("INSERT INTO barang VALUES ('buku', 3), ('pena', 5)"));
		ResultSet res = Database.executeQuery("SELECT item, qty FROM barang ORDER BY item");
		res.next();
		assertEquals("buku", res.getString(1));
		// query dan update lain tidak menutup hasil yang masih dibaca
		assertEquals(1, Database.executeUpdate("UPDATE barang SET qty = 4 WHERE item = 'buku'"));
		assertNotNull(Database.executeQuery("SELECT 1"));
		// The row still holds 3, the value it had when the SELECT ran, though the UPDATE changed
		// it to 4.
		assertEquals(3, res.getInt(2));
		res.next();
		assertEquals("pena", res.getString(1));
		assertEquals(5, res.getInt(2));
		assertFalse(res.next());
	}
	
	@Test
	public void errorsShowErrorLog() throws Throwable {
		// The closer starts before the failing call so that it is already polling when the dialog
		// appears.
		ErrorCloser closer = new ErrorCloser(d -> {});
		// On failure executeUpdate returns -1 and executeQuery returns null, and a non-null get()
		// proves the dialog was shown.
		assertEquals(-1, Database.executeUpdate("INSERT INTO tabel_tidak_ada VALUES (1)"));
		assertNotNull(closer.get());
		
		closer = new ErrorCloser(d -> {});
		assertNull(Database.executeQuery("SELECT * FROM tabel_tidak_ada"));
		assertNotNull(closer.get());
		
		closer = new ErrorCloser(d -> {});
		// The password is made wrong by appending text, and init must report it through the dialog
		// rather than throw.
		Database.init(URL, USER, PASS + "salah");
		assertNotNull(closer.get());
	}
	
}
