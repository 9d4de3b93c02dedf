package hplus;

/**
 * These getters are final and always return null, so subclasses cannot supply their own values.
 */
public abstract class AbstractAccountList implements AccountList {
 protected AccountNumber accountNumber;

// S ### Public methods for AccountList ###

 public final Currency getCurrency() {
	return null;
 }

 public final Branch getBranch() { return null; }

 public final Subhead getSubhead() { return null; }


 public final AccountNumber getAccountNumber() { return null;}

// E ### Public methods for AccountList
}
