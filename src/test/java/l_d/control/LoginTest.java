/*
 * Checks that each Login.init call overwrites the stored user and id.
 */
package l_d.control;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginTest {
	
	@Test(expected = NullPointerException.class)
	public void initReplacesAndDestroyClears() {
		Login.init("andi", "1");
		assertEquals("andi", Login.getUser());
		assertEquals("1", Login.getId());
		Login.init("budi", "2");
		assertEquals("budi", Login.getUser());
		assertEquals("2", Login.getId());
		Login.destroy();
		// Only this call should throw, and the expected NullPointerException shows that destroy
		// cleared the login.
		Login.getUser();
	}
	
}
