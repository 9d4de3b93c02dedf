/*
 * Changes the logged-in user's password. Change, or leaving the repeat field, first checks the
 * current password through the login's SQL, then checks that the new password was typed the same
 * twice. It then changes a directory password if a directory is set, and only then the database
 * password. The first failing check is reported and stops the rest.
 */
package hplus;

import comet.Form;
import comet.LDAP;
import comet.PasswordData;
import comet.PasswordDisplay;
import comet.PressButton;
import comet.SQL;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * <p>Title: Change password Class</p>
 * <p>Description: reusable component for user logon</p>
 * 
 */
// ===================================================================================================
public final class ChangePassword extends Form {

	private final PasswordData current = new PasswordData(30);
	private final PasswordData newPassword = new PasswordData(30);
	private final PasswordData repeated = new PasswordData(30);
	private final PressButton change = new PressButton("Change");
	private final PasswordDisplay repeatedDisplay = new PasswordDisplay(repeated, null);

	public ChangePassword() {
		super("Change password");
		PasswordDisplay currentDisplay = new PasswordDisplay(current, null);
		PasswordDisplay newDisplay = new PasswordDisplay(newPassword, null);
		currentDisplay.setLabel(new JLabel("Current password"));
		newDisplay.setLabel(new JLabel("New password"));
		repeatedDisplay.setLabel(new JLabel("Repeat new password"));
		add(currentDisplay);
		add(newDisplay);
		add(repeatedDisplay);
		add(change);
		// Focus starts in the current password field.
		setFirstFocus(currentDisplay.getContent());
	}

	public void pressed(Component item) {
		if (item != change)
			return;
		SQL sql = Login.get().getSQL();
		if (!sql.checkPassword(current.getText()))
			message("The current password is wrong");
		else if (!newPassword.getText().equals(repeated.getText()))
			message("The new password and its repetition differ");
		else if (changeDirectoryPassword(sql)) {
			sql.changePassword(current.getText(), newPassword.getText());
			message("Password changed");
			abort();
		}
	}

	/** With a directory set (comet.LDAP), the directory's password first; false, with its message, when it refuses. */
	private boolean changeDirectoryPassword(SQL sql) {
		if (!LDAP.isSet())
			return true;
		try {
			// The directory gets the new password for the SQL user, without the current one.
			sql.changeLDAPPassword(new LDAP(), sql.getUser(), newPassword.getText());
			return true;
		} catch (Exception e) {
			message("The directory did not change the password: " + e.getMessage());
			return false;
		}
	}

	public void leave(Component comp) {
		// Leaving the repeat field submits as if Change were pressed.
		if (comp == repeatedDisplay.getContent())
			pressed(change);
	}

} //ChangePassword
