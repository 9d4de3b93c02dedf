package hplus;

import comet.MessageHandler;
import comet.SQL;

/**
 * manuall or automatically change the status of maker checker records
 */
// ===================================================================================================
public class Authorize {

	public Authorize(SQL sql) {
	}

	/**
	 * Private, so every Authorize works on the SQL object given to the public constructor.
	 */
	private Authorize() {
	}

	public boolean delete(int table, String condition, String value) {
		return false;
	}

	public boolean override() {
		return false;
	}

	public void setMessageHandler(MessageHandler target) {
	}

	public boolean authorize(int table, String condition) {
		return false;
	}

	public boolean canOverride() {
		return false;
	}

	public boolean isAutoOverride() {
		return false;
	}

} //Authorize
