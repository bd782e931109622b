package l_d.control;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import l_d.dialog.ErrorLog;

/**
 * Static holder for one shared connection and statement; init must run before executeUpdate or
 * executeQuery, otherwise instance is null.
 */
public class Database {
	
	// atribut
	private Connection con;
	private Statement sta;
	private static Database instance;
	
	// konstruktor
	private Database(String lokasi, String user, String pass) {
		
		// If loading the driver or connecting fails, ErrorLog is shown with closeProgram true, so
		// closing its dialog ends the program.
		try{
			
			// load driver
			Class.forName("com.mysql.jdbc.Driver");
			
			// tambahkan objek
			con = DriverManager.getConnection(lokasi, user, pass);
			sta = con.createStatement();
		
		} catch (ClassNotFoundException e) {
			new ErrorLog(null, e, true);
		} catch (SQLException e) {
			new ErrorLog(null, e, true);
		}
		
	}
	
	public static void init(String lokasi, String user, String pass) {
		instance = new Database(lokasi, user, pass);
	}
	
	// mengembalikan jumlah rows yang diupdate
	// atau -1 jika terjadi kesalahan saat menjalankan query
	public synchronized static int executeUpdate(String query) {
		
		int r = 0;
		
		try {
			// Only this method is synchronized, so it cannot run alongside itself; executeQuery
			// uses a Statement of its own.
			r = instance.sta.executeUpdate(query);
		} catch (SQLException e) {
			r = -1;
			new ErrorLog(null, e, true);
		}
		
		return r;
		
	}
	
	// mengambil hasil query
	public static ResultSet executeQuery(String query) {
		
		ResultSet res;
		
		try {
			// Returns null on failure, so callers must check for null before reading the result.
			// A Statement per query, closed with its result, so a later query or update does not
			// close a result that is still being read.
			Statement st = instance.con.createStatement();
			st.closeOnCompletion();
			res = st.executeQuery(query);
		} catch (SQLException e) {
			res = null;
			new ErrorLog(null, e, true);
		}
		return res;
		
	}
	
}
