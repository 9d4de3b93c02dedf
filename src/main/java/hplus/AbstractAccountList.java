package hplus;

/**
 * The getters answer for the current account, that the subclass's next() sets; they are final.
 */
public abstract class AbstractAccountList implements AccountList {
 protected AccountNumber accountNumber;

// S ### Public methods for AccountList ###

 public final Currency getCurrency() {
	return accountNumber == null ? null : Currency.create(accountNumber.getCurrency());
 }

 public final Branch getBranch() { return null; }

 public final Subhead getSubhead() { return null; }


 public final AccountNumber getAccountNumber() { return accountNumber;}

// E ### Public methods for AccountList
}
