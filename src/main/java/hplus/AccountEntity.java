package hplus;

import java.util.List;

/**
* A wrapper for holding information about an entity.
*/
public class AccountEntity extends AnalysisElement {

 protected AccountEntity(AccountGroup group, int entity, String eMessage) { this(); }

 private AccountEntity() { }

 public List<AccountDetail> getElements() { return null; }

 public boolean equals(Object obj) { return false; }

/**
* A custom message for a given entity.
* @return The message.
*/
 public String getMessage() { return null; }

 public String getShortName() { return null; }

 public int getEntity() { return 0; }

 protected void setEntity(int id) { }

 /**
  * Package-private, unlike the AccountNumber overload, so only hplus classes can call it.
  */
 AccountDetail getAccount(int currency, int count) { return null; }

 protected AccountDetail getAccount(AccountNumber number) { return null; }

 public void clearMessage() { }

 /**
  * The message is not kept; getMessage still returns null.
  */
 public void setMessage(String entityMessage) { }

 public AccountGroup getGroup() { return null; }
}
