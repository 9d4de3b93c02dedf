package hplus;

/**
* A generic interface for getting a list of accounts.
*/
public interface AccountList {
/**
* Moves to the next element; returns false if the list has ended.
*/
 public boolean next();

/**
* Begins the list from a fresh state.
*/
 public void start();


 /**
  * AbstractAccountList and AccountIterator both return null here.
  */
 public Currency getCurrency();

 public Branch getBranch();

 public Subhead getSubhead();

 public AccountNumber getAccountNumber();
}
