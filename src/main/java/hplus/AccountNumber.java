package hplus;

import comet.SQL;

import java.io.Serializable;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description: defines the framework for hold the account number.</p>
 * 
 */
// ===================================================================================================
public class AccountNumber implements Serializable {
	
	/**
	 * These static fields are shared by every instance and start at zero; they are separate from
	 * the instance fields of the same names below.
	 */
	public static int ACCOUNT  = 0;
	public static int CURRENCY = 0;
	public static int SUBHEAD  = 0;
	public static int BRANCH   = 0;
	public static int ZONE     = 0;
	public static int COUNTRY  = 0;
	protected int country;
	protected int zone;
	protected int branch;
	protected int subhead;
	protected int currency;
	protected int account;
	/**
	 * Transient, so the login and SQL handles are not written when the account number is
	 * serialized and come back null after deserialization.
	 */
	protected transient Login login;
	protected transient SQL sql;

	public AccountNumber(AccountNumber account) {
	}

	public AccountNumber(String iban) {
	}

	public AccountNumber(int country, int zone, int branch, int subhead, int currency, int account) {
	}

	public AccountNumber() {
	}

	public String get(String code, String defaultValue) {
		return null;
	}

	/**
	 * equals and hashCode are overridden together; any change to one must keep equal account
	 * numbers giving equal hash codes.
	 */
	public boolean equals(Object value) {
		return false;
	}

	public String toString() {
		return null;
	}

	public int hashCode() {
		return 0;
	}

  /**
   * @param  value int
   * @param  length int
   * @return String
   */
	protected static String str(int value, int length) {
		return null;
	}

	public void set(int country, int zone, int branch, int subhead, int currency, int account) {
	}

	public void set(AccountNumber account) {
	}

	public void set(String iban) {
	}

	public void set(Account account) {
	}

	public int getId() {
		return 0;
	}

	public static int[] parse(String iban) {
		return null;
	}

	public int getCurrency() {
		return 0;
	}

	public void setCurrency(int currency) {
	}

	public void setCurrency(Currency currency) {
	}

	public int getCountry() {
		return 0;
	}

	public int getZone() {
		return 0;
	}

	public void setZone(int zone) {
	}

	public void setZone(Zone zone) {
	}

	public boolean isValid() {
		return false;
	}

	public boolean isValid(String probe) {
		return false;
	}

	protected SQL getSQL() {
		return null;
	}

	public void setId(int id) {
	}

	public String getCondition(String account) {
		return null;
	}

	public String getCondition() {
		return null;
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
		return 0;
	}

	public String getSubheadDescription() {
		return null;
	}

	public String getCurrencyDescription() {
		return null;
	}

	public String getAccountDescription() {
		return null;
	}

	public int getLedgerType() {
		return 0;
	}

	public String getOldAccount() {
		return null;
	}

	public static boolean validateIBAN(String iban, int country) {
		return false;
	}

	public int getBranch() {
		return 0;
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
		return 0;
	}

	public static int getDefaultSubhead() {
		return 0;
	}

	public static String getFormattedIBAN(int country, int zone, int branch, int subhead, int currency, int account) {
		return null;
	}

	public String getFormattedIBAN() {
		return null;
	}

	public String getAsParameter() {
		return null;
	}

	public String getAsParameter(String head) {
		return null;
	}

	public String getIBAN() {
		return null;
	}

	public static String getIBAN(int country, int zone, int branch, int subhead, int currency, int account) {
		return null;
	}

	public String generateIBAN() {
		return null;
	}
	
    public static String generateIBAN(int l_country, int l_zone, int l_branch, int l_subhead, int l_currency, int l_account) {
        return null;
    }

	public static String formatIBAN(String accountNumber) {
		return null;
	}
	
	/**
	 * Holds one length for each part of the account number, looked up by country through get.
	 */
	protected static class Lengths {
		public int zone;
		public int branch;
		public int subhead;
		public int currency;
		public int account;

		protected static Lengths get(int country) {
			return null;
		}

	} // lengths
	
} // accountnumber
