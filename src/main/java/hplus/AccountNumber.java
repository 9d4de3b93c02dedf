/*
 * Keeps an account number as six integers, from country down to account, and converts it to and
 * from an IBAN. parse finds the country by the IBAN's two-letter code in the country table, checks
 * the total length, and cuts the rest by the per-country part lengths that Lengths reads.
 * generateIBAN pads the parts to those lengths and adds mod 97 check digits. prepare binds the six
 * parts to the placeholders of getCondition, which is how get and the description methods read
 * this account's row. Equality and hash code both go by the dash-joined toString form.
 */
package hplus;

import comet.SQL;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description: defines the framework for hold the account number.</p>
 * 
 */
// ===================================================================================================
public class AccountNumber implements Serializable {
	
	/**
	 * Indexes into the array that parse returns. The static block sets ZONE through ACCOUNT to 1
	 * through 5 and leaves COUNTRY at 0, so the array runs from country at index 0 to account at
	 * index 5. set(String) and other callers of parse read the parts through these names.
	 */
	public static int ACCOUNT  = 0;
	public static int CURRENCY = 0;
	public static int SUBHEAD  = 0;
	public static int BRANCH   = 0;
	public static int ZONE     = 0;
	public static int COUNTRY  = 0;
	static {
		// The indexes of the parts in the array that parse returns.
		ACCOUNT = 5;
		CURRENCY = 4;
		SUBHEAD = 3;
		BRANCH = 2;
		ZONE = 1;
	}
	/**
	 * The parts are plain numbers, so parse drops an IBAN's leading zeros and str puts them back
	 * when an IBAN is generated.
	 */
	protected int country;
	protected int zone;
	protected int branch;
	protected int subhead;
	protected int currency;
	protected int account;
	protected transient Login login;
	/**
	 * Transient, so a deserialized instance has sql null and getSQL falls back to the login's
	 * connection.
	 */
	protected transient SQL sql;

	/**
	 * Copies the six parts only; the source's sql is not taken over.
	 */
	public AccountNumber(AccountNumber account) {
		set(account);
	}

	/**
	 * Needs the database, since parse looks up the country.
	 */
	public AccountNumber(String iban) {
		set(iban);
	}

	public AccountNumber(int country, int zone, int branch, int subhead, int currency, int account) {
		set(country, zone, branch, subhead, currency, account);
	}

	public AccountNumber() {
	}

	/**
	 * The column code of this account's row, defaultValue if the account table holds none.
	 */
	public String get(String code, String defaultValue) {
		// The column name goes into the text of the statement, while prepare binds the six part
		// values to the placeholders of getCondition.
		try (PreparedStatement read = prepare("select " + code + " from account where " + getCondition())) {
			ResultSet row = read.executeQuery();
			// With no matching row the default is returned; a row whose column is null gives null,
			// not the default.
			return row.next() ? row.getString(1) : defaultValue;
		} catch (SQLException e) {
			// SQLException is rethrown unchecked, so callers such as isValid don't declare it.
			throw new IllegalStateException(e);
		}
	}

	public boolean equals(Object value) {
		// An instance of a subclass with the same six parts is equal too, because only instanceof
		// and the string form are compared.
		return value instanceof AccountNumber && toString().equals(value.toString());
	}

	public String toString() {
		// For example country 1, zone 2, branch 30, subhead 4, currency 5 and account 678 give
		// "1-2-30-4-5-678".
		return country + "-" + zone + "-" + branch + "-" + subhead + "-" + currency + "-" + account;
	}

	public int hashCode() {
		return toString().hashCode();
	}

  /**
   * @param  value int
   * @param  length int
   * @return String
   */
	protected static String str(int value, int length) {
		// Pads on the left with zeros: str(42, 5) is "00042". A value with more digits than length
		// comes back whole, e.g. str(123456, 4) is "123456".
		String digits = String.valueOf(value);
		return "0".repeat(Math.max(0, length - digits.length())) + digits;
	}

	public void set(int country, int zone, int branch, int subhead, int currency, int account) {
		this.country = country;
		this.zone = zone;
		this.branch = branch;
		this.subhead = subhead;
		this.currency = currency;
		this.account = account;
	}

	public void set(AccountNumber account) {
		set(account.country, account.zone, account.branch, account.subhead, account.currency, account.account);
	}

	/**
	 * Takes the parts of the IBAN; an IBAN that parse cannot read leaves them all 0.
	 */
	public void set(String iban) {
		// When parse gives null the fields keep what they held before, which is 0 only for a new
		// instance.
		int[] parts = parse(iban);
		if (parts != null)
			set(parts[COUNTRY], parts[ZONE], parts[BRANCH], parts[SUBHEAD], parts[CURRENCY], parts[ACCOUNT]);
	}

	public void set(Account account) {
	}

	public int getId() {
		return 0;
	}

	/**
	 * The six parts of an IBAN (spaces allowed), indexed by COUNTRY ... ACCOUNT; null if the
	 * country code, the length or a part is not known.
	 */
	public static int[] parse(String iban) {
		// Spaces are removed and letters upper-cased so the code can match swift_code and the rest
		// parses. The check digits are not tested here, only by validateIBAN.
		iban = iban.replace(" ", "").toUpperCase();
		// Opens its own SQL rather than getSQL, since parse is static; try-with-resources closes
		// it and the statement.
		try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select country from country where swift_code = ?")) {
			// A string shorter than four characters cannot hold the code and check digits, so the
			// empty string is bound instead of cutting a substring.
			read.setString(1, iban.length() < 4 ? "" : iban.substring(0, 2));
			ResultSet row = read.executeQuery();
			int[] parts = new int[6];
			// The assignment inside the test stores the country number in the result. A missing
			// country row, or a length other than the country's IBAN length, ends at return null.
			if (row.next() && iban.length() == Country.getIBANLength(parts[COUNTRY] = row.getInt(1))) {
				Lengths lengths = Lengths.get(parts[COUNTRY]);
				// The first four characters are the country code and check digits. With zone
				// length 2 and branch length 3, zone is characters 4 to 5, branch is 6 to 8, and
				// end is 9.
				int end = 4 + lengths.zone + lengths.branch;
				parts[ZONE] = Integer.parseInt(iban.substring(4, 4 + lengths.zone));
				parts[BRANCH] = Integer.parseInt(iban.substring(4 + lengths.zone, end));
				// The end += inside the call advances end after the start index is taken, so each
				// part starts where the last one ended. The subhead is mapped from its IBAN code,
				// not parsed as a number.
				parts[SUBHEAD] = Subhead.getSubheadForIBANCode(iban.substring(end, end += lengths.subhead));
				parts[CURRENCY] = Integer.parseInt(iban.substring(end, end += lengths.currency));
				// The account takes the rest of the string; the total length test is what bounds
				// it.
				parts[ACCOUNT] = Integer.parseInt(iban.substring(end));
				// A subhead of 0 means the IBAN code is not known, and the whole result is null.
				return parts[SUBHEAD] == 0 ? null : parts;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		} catch (NumberFormatException e) {
		}
		// Also reached when a part holds a non-digit or is too large for an int, since
		// Integer.parseInt then throws NumberFormatException.
		return null;
	}

	public int getCurrency() {
		return currency;
	}

	public void setCurrency(int currency) {
	}

	public void setCurrency(Currency currency) {
	}

	public int getCountry() {
		return country;
	}

	public int getZone() {
		return zone;
	}

	public void setZone(int zone) {
	}

	public void setZone(Zone zone) {
	}

	/**
	 * Whether the account table holds this account.
	 */
	public boolean isValid() {
		// Makes a round trip to the database on each call; a row with a null name also counts as
		// not valid.
		return getAccountDescription() != null;
	}

	public boolean isValid(String probe) {
		return false;
	}

	protected SQL getSQL() {
		// The instance's own SQL if one is set, else the logged-in user's.
		return sql != null ? sql : Login.get().getSQL();
	}

	public void setId(int id) {
	}

	public String getCondition(String account) {
		return null;
	}

	/**
	 * The condition on the six parts, as parameters that prepare sets.
	 */
	public String getCondition() {
		// The placeholders are in the order prepare binds them, so a statement must not put other
		// placeholders before this condition.
		return "country = ? and zone = ? and branch = ? and subhead = ? and currency = ? and account = ?";
	}

	/**
	 * Prepares a statement whose first six parameters are the parts of getCondition.
	 */
	public PreparedStatement prepare(String statement) throws SQLException {
		// Binds parameters 1 to 6 only; any further placeholders of the statement start at 7, and
		// the caller must close the statement.
		PreparedStatement prepared = getSQL().prepare(statement);
		int[] parts = {country, zone, branch, subhead, currency, account};
		for (int i = 0; i < parts.length; i++)
			prepared.setInt(i + 1, parts[i]);
		return prepared;
	}

	public void setAccount(int account) {
	}

	public String getAccount(char format, boolean groupSubhead) {
		return null;
	}

	public String getAccount(char format) {
		return null;
	}

	public int getAccount() {
		return account;
	}

	public String getSubheadDescription() {
		Subhead head = Subhead.create(subhead);
		return head == null ? null : head.getName();
	}

	public String getCurrencyDescription() {
		Currency known = Currency.create(currency);
		return known == null ? null : known.getName();
	}

	public String getAccountDescription() {
		return get("name", null);
	}

	public int getLedgerType() {
		return 0;
	}

	public String getOldAccount() {
		return get("old_number", null);
	}

	/**
	 * Whether the IBAN (spaces allowed) has the country's length and code and its check digits
	 * hold (ISO 7064 mod 97).
	 */
	public static boolean validateIBAN(String iban, int country) {
		iban = iban.replace(" ", "").toUpperCase();
		// The length and prefix come from the given country, so an IBAN of another country fails
		// here even when its check digits hold.
		if (iban.length() != Country.getIBANLength(country) || !iban.startsWith(Country.create(country).getSWIFTCode()))
			return false;
		int remainder = 0;
		// The first four characters are moved to the end and each character is read in base 36,
		// letters as 10 to 35. A digit shifts the running remainder by 10 and a letter by 100:
		// remainder 95 and letter B (11) give (9500 + 11) mod 97 = 5.
		for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
			int value = Character.digit(c, 36);
			// A character that is neither a digit nor a letter makes the IBAN invalid.
			if (value < 0)
				return false;
			remainder = (remainder * (value < 10 ? 10 : 100) + value) % 97;
		}
		return remainder == 1;
	}

	public int getBranch() {
		return branch;
	}

	public void setCountry(int country) {
	}

	public void setCountry(Country country) {
	}

	public void setBranch(int branch) {
	}

	public void setBranch(Branch organization) {
	}

	public void setSubhead(int subhead) {
	}

	public void setSubhead(Subhead subhead) {
	}

	public int getSubhead() {
		return subhead;
	}

	public static int getDefaultSubhead() {
		return 0;
	}

	public static String getFormattedIBAN(int country, int zone, int branch, int subhead, int currency, int account) {
		return formatIBAN(getIBAN(country, zone, branch, subhead, currency, account));
	}

	public String getFormattedIBAN() {
		return formatIBAN(getIBAN());
	}

	public String getAsParameter() {
		return null;
	}

	public String getAsParameter(String head) {
		return null;
	}

	public String getIBAN() {
		return generateIBAN();
	}

	public static String getIBAN(int country, int zone, int branch, int subhead, int currency, int account) {
		return generateIBAN(country, zone, branch, subhead, currency, account);
	}

	public String generateIBAN() {
		return generateIBAN(country, zone, branch, subhead, currency, account);
	}
	
    /**
     * Country code, check digits, then zone, branch, subhead IBAN code, currency and account in
     * the country's lengths.
     */
    public static String generateIBAN(int l_country, int l_zone, int l_branch, int l_subhead, int l_currency, int l_account) {
        Lengths lengths = Lengths.get(l_country);
        String code = Country.create(l_country).getSWIFTCode();
        // The subhead is written as its IBAN code from Subhead, the reverse of what parse reads.
        // The other parts are zero-padded to the country's lengths.
        String bban = str(l_zone, lengths.zone) + str(l_branch, lengths.branch) + Subhead.getIBANCode(l_subhead)
            + str(l_currency, lengths.currency) + str(l_account, lengths.account);
        int remainder = 0;
        // The remainder is taken over the BBAN, the country code and "00", in the same base 36 way
        // that validateIBAN uses.
        for (char c : (bban + code + "00").toCharArray()) {
            int value = Character.digit(c, 36);
            remainder = (remainder * (value < 10 ? 10 : 100) + value) % 97;
        }
        // The check digits are 98 minus the remainder, padded to two: remainder 95 gives "03" and
        // remainder 1 gives "97", so they lie between 02 and 98.
        return code + str(98 - remainder, 2) + bban;
    }

	/**
	 * The IBAN in groups of four characters.
	 */
	public static String formatIBAN(String accountNumber) {
		// Spaces are removed first, then one is put after each full group of four except at the
		// end: "ABCD1234XY" becomes "ABCD 1234 XY" and "ABCD1234" becomes "ABCD 1234".
		return accountNumber.replace(" ", "").replaceAll("(.{4})(?!$)", "$1 ");
	}
	
	/**
	 * The number of digits in each part of a country's BBAN. get reads them from the country table
	 * on each call and gives null when there is no row for the country.
	 */
	protected static class Lengths {
		public int zone;
		public int branch;
		public int subhead;
		public int currency;
		public int account;

		protected static Lengths get(int country) {
			try (SQL sql = new SQL(); PreparedStatement read = sql.prepare("select zone_length, branch_length, subhead_length, currency_length, account_length from country where country = ?")) {
				read.setInt(1, country);
				ResultSet row = read.executeQuery();
				if (!row.next())
					return null;
				Lengths lengths = new Lengths();
				lengths.zone = row.getInt(1);
				lengths.branch = row.getInt(2);
				lengths.subhead = row.getInt(3);
				lengths.currency = row.getInt(4);
				lengths.account = row.getInt(5);
				return lengths;
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}

	} // lengths
	
} // accountnumber
