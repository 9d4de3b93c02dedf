package hplus;

import comet.Form;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Getters here return 0 or null and setters keep nothing, so a value that is set cannot be read
 * back.
 */
public class Account extends Form {
 public void enter(Component component) { }
 public void done() { }

/**
* Parse account string to get the custmer number.
*
* @param account		   string representation of account to be parsed
* @return						true if parser succeeded, false otherwise
*/
 public boolean parse(String account) { return false; }


 public int getCurrency() { return 0; }

 public void setCurrency(int currency) { }

 public int getCountry() { return 0; }

 public int getZone() { return 0; }

 /**
  * Overrides the Form version without calling it, so the inherited enable logic never runs.
  */
 @Override
 public void setEnabled(boolean enable) { }

 public void setEnabled(int value, boolean enable) { }

 public void pressed(Component button) { }

 public void leave(Component component) { }

 public void setLogin(Login login) { }

 public void addButton(Component addedWidget) { }

 public void setAccount(int customer) { }

 public void setAccount(Account account) { }

 public void setAccount(AccountNumber account) { }

 public void setAccount(String account) { }

 /**
  * All six parts are discarded; getAccount still returns 0 afterwards.
  */
 public void setAccount(int currency, int country, int zone, int branch, int subhead, int digits) { }

 public int getAccount() { return 0; }

 public String getSubheadDescription() { return null; }

 public String getCurrencyDescription() { return null; }

 public String getAccountDescription() { return null; }

 public int getBranch() { return 0; }

 public void setBranch(int currency, int country, int branch) { }

 public void setSubhead(int subhead) { }

 public int getSubhead() { return 0; }

 /**
  * Always returns null, so callers must check before use.
  */
 public AccountNumber getAccountNumber() { return null; }

 public String getFormattedIBAN() { return null; }

 public String getIBAN() { return null; }

 public void setAllowClosedAccounts(boolean closed) { }

 public void setSubheadCondition(String sql) { }

 public void launchAnalysis() { }

 public synchronized void launchSignature() { }

 public void setAccessToBranch(boolean allow, boolean viewCheckRequest) { }

 public void setAccessToBranch(boolean allow) { }

 public void setAccessToSignature(boolean allow) { }


 public void setAccountListener(AccountListener listener) { }
 public AccountListener getAccountListener() { return null; }


 public void setMainMenuAccount() { }

 public void setFocusOnAccount(boolean focus) { }

 public void setAccessToBalance(boolean allow) { }

 public void setAccessToInfo(boolean allow) { }

 public void setAccessToAnalysis(boolean allow) { }

 public void setAccessToTransactions(boolean allow) { }

 public void setSignaturePanel(SignaturePanel signature) { }


 public void setNotification(boolean notification) { }

 /**
  * Returns null instead of a Dimension; callers that size this form must handle null.
  */
 public Dimension getMaximumSize() { return null; }
}
