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
	private File file;
	private java.io.BufferedReader lines;
	private int line;

	public AccountStream(InputStream stream) {
	}

	/** A file of IBANs, one a line. */
	public AccountStream(File file) {
		this.file = file;
	}

	/**
	 * Private, so a stream is always built from an InputStream or a File.
	 */
	private AccountStream() {
	}

	public boolean next() {
		// a line that is not an IBAN ends the list with a message
		try {
			if (lines == null)
				start();
			String iban;
			do {
				iban = lines.readLine();
				line++;
			} while (iban != null && iban.isBlank());
			if (iban == null)
				return false;
			String typed = iban.replace(" ", "").toUpperCase();
			int[] parts = AccountNumber.parse(typed);
			if (parts == null || !AccountNumber.validateIBAN(typed, parts[AccountNumber.COUNTRY])) {
				comet.Application.message("Line " + line + " of " + file + " is not an IBAN: " + iban);
				return false;
			}
			accountNumber = new AccountNumber(typed);
			return true;
		} catch (java.io.IOException e) {
			comet.Application.message(e.getMessage());
			return false;
		}
	}

	public void start() {
		try {
			if (lines != null)
				lines.close();
			lines = java.nio.file.Files.newBufferedReader(file.toPath());
			line = 0;
			accountNumber = null;
		} catch (java.io.IOException e) {
			comet.Application.message(e.getMessage());
			lines = new java.io.BufferedReader(new java.io.StringReader(""));
		}
	}

} //accountStream
