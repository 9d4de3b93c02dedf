package hplus;

import comet.Form;

import java.awt.Component;

/**
 * <p>Title: Change password Class</p>
 * <p>Description: reusable component for user logon</p>
 * 
 */
// ===================================================================================================
public final class ChangePassword extends Form {

	/**
	 * The class is final, so these Form hooks cannot be overridden further.
	 */
	public void pressed(Component item) {
	}

	public void leave(Component comp) {
	}

} //ChangePassword
