package hplus;

import java.io.File;
import java.io.InputStream;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description: Summarises the serialized accounts from the account stream</p>
 * 
 */
// ========================================================================================
public class AccountStream extends AbstractAccountList {

	public AccountStream(InputStream stream) {
	}

	public AccountStream(File file) {
	}

	/**
	 * Private, so a stream is always built from an InputStream or a File.
	 */
	private AccountStream() {
	}

	public boolean next() {
		return false;
	}

	public void start() {
	}

} //accountStream
