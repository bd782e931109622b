/*
 * Keeps the signed-in user's name and id in one static instance that init replaces and destroy
 * clears.
 */
package l_d.control;

public class Login {
	private String user;
	private String id;
	private static Login instance;
	
	private Login(String username, String id) {
		this.user = username;
		this.id = id;
	}
	
	public static void init(String username, String id) {
		destroy();
		instance = new Login(username, id);
	}
	
	/**
	 * Needs init first; otherwise instance is null.
	 */
	public static String getUser() {
		return instance.user;
	}
	
	public static String getId() {
		return instance.id;
	}
	
	public static void destroy() {
		instance = null;
	}
	
}
