package hplus;

/**
 * next returns false on the first call, so the body of a while(next()) loop never runs.
 */
public class AccountIterator implements AccountList {
/**
* Gets the next element in the {@link AccountNumber} iterator. If there are no composited
* {@link Subhead}s then the iteration is terminated. In case that there more elements
* then the function returns true, and false otherwise.
* @return
*/
 public boolean next() { return false; }

/**
* Restart previous setup. Skip to the first subhead and set the initial criteria in enough database
*/
 public void start() { }

/**
* Gets the SQL WHERE portion of the filter required to search for those accounts.
* @return The SQL where portion.
*/
 public String parse(String value) { return null; }

 public Currency getCurrency() { return null; }

 /**
  * Currency, filter, table and sort settings are not stored and do not change what next yields.
  */
 public void setCurrency(int value) { }

 public void setCurrency(int value, int unit) { }

 public void setZone(int zone) { }

 public void setFilter(String filter) { }

 public void setFilter(AccountFilter filter) { }

 public String getDescription() { return null; }

/**
* Anonymous SQL query can appear
*/
 public void setTable(String table) { }

/**
* Use complex SQL query for this table.
*/
 public void setTable(String table, String fkey) { }

 public void setDescription(String description) { }

 public Branch getBranch() { return null; }

 public void setCountry(int country) { }

 public void setBranch(int branch) { }

 /**
  * The range is not stored, so start greater than end is accepted.
  */
 public void setSubhead(int start, int end) { }

 public void setSubhead(int choice) { }

 /**
  * A null or empty array is accepted, since the array is not read.
  */
 public void setSubhead(int[] subhead) { }

 public void setSubhead(String choice) { }

 public Subhead getSubhead() { return null; }

 /**
  * Null even right after next; callers must check.
  */
 public AccountNumber getAccountNumber() { return null; }

/**
* Sets the database read sort order of the internal cursor.
*/
 public void setSortOrder(int currencyOrder, int subheadOrder, int accountOrder) { }

/**
* Whether the result could contain closed accounts.
*/
 public void setAllowClosedAccount(boolean allowClosedAccounts) { }

/**
* Start over again from the beginning and if present the condition of the object.
*/
 public void restartSet() { }

/**
* Check if zone is changed in recent iterator report.
*/
 public boolean zoneChanged() { return false; }

/**
* Check if branch is changed in recent iterator report.
*/
 public boolean branchChanged() { return false; }

/**
* Check if subhead is changed in recent iterator report.
*/
 public boolean subheadChanged() { return false; }

 /**
  * Returns false for every key.
  */
 public boolean setIterator(int key) { return false; }

// skipSet()
// Skips current set and tries to start next set.
 public void skipSet() { }

// currencyChanged()
// @return		true if currency is changed, whenever so.
 public boolean currencyChanged() { return false; }
}
