package hplus;

/**
 * The accounts of a scope (country, zone, branch: the login's unless set, 0 for all), a currency (0
 * for all) and subheads, by currency, subhead and account.
 */
public class AccountIterator implements AccountList {
 private Integer country, zone, branch;
 private int currency;
 private String subheadWhere = "";
 private final java.util.List<Integer> subheadValues = new java.util.ArrayList<>();
 private boolean allowClosed = true, currencyChanged;
 private AccountFilter filter;
 private java.util.List<AccountNumber> accounts;
 private int position, lastCurrency;
/**
* Gets the next element in the {@link AccountNumber} iterator. If there are no composited
* {@link Subhead}s then the iteration is terminated. In case that there more elements
* then the function returns true, and false otherwise.
* @return
*/
 public boolean next() {
  if (accounts == null)
   start();
  while (++position < accounts.size())
   if (filter == null || filter.isValid(accounts.get(position))) {
    currencyChanged = lastCurrency != accounts.get(position).getCurrency();
    lastCurrency = accounts.get(position).getCurrency();
    return true;
   }
  return false;
 }

/**
* Restart previous setup. Skip to the first subhead and set the initial criteria in enough database
*/
 public void start() {
  Login login = Login.get();
  StringBuilder where = new StringBuilder(allowClosed ? "1 = 1" : "not closed");
  java.util.List<Object> values = new java.util.ArrayList<>();
  Object[][] scope = {{"country", country == null ? login.getCountry() : country}, {"zone", zone == null ? login.getZone() : zone}, {"branch", branch == null ? login.getBranch() : branch}, {"currency", currency}};
  for (Object[] part : scope)
   if ((Integer) part[1] != 0) {
    where.append(" and ").append(part[0]).append(" = ?");
    values.add(part[1]);
   }
  if (!subheadWhere.isEmpty())
   where.append(" and ").append(subheadWhere);
  values.addAll(subheadValues);
  accounts = new java.util.ArrayList<>();
  position = lastCurrency = -1;
  try (java.sql.PreparedStatement read = login.getSQL().prepare("select country, zone, branch, subhead, currency, account from account where " + where + " order by currency, subhead, account")) {
   for (int i = 0; i < values.size(); i++)
    read.setObject(i + 1, values.get(i));
   java.sql.ResultSet row = read.executeQuery();
   while (row.next())
    accounts.add(new AccountNumber(row.getInt(1), row.getInt(2), row.getInt(3), row.getInt(4), row.getInt(5), row.getInt(6)));
  } catch (java.sql.SQLException e) {
   comet.Application.message(e.getMessage());
  }
 }

/**
* Gets the SQL WHERE portion of the filter required to search for those accounts.
* @return The SQL where portion.
*/
 public String parse(String value) {
  // "100,200-299": (subhead = ? or subhead between ? and ?), the values kept for the query
  subheadValues.clear();
  StringBuilder where = new StringBuilder();
  for (String part : value.split(",")) {
   String[] range = part.trim().split("-");
   where.append(where.length() == 0 ? "(" : " or ").append(range.length == 1 ? "subhead = ?" : "subhead between ? and ?");
   for (String number : range)
    subheadValues.add(Integer.parseInt(number.trim()));
  }
  return where.append(")").toString();
 }

 public Currency getCurrency() { return Currency.create(getAccountNumber().getCurrency()); }

 /**
  * Table and sort settings are not stored and do not change what next yields.
  */
 public void setCurrency(int value) { currency = value; }

 public void setCurrency(int value, int unit) { }

 public void setZone(int zone) { this.zone = zone; }

 public void setFilter(String filter) { }

 public void setFilter(AccountFilter filter) { this.filter = filter; }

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

 public void setCountry(int country) { this.country = country; }

 public void setBranch(int branch) { this.branch = branch; }

 /**
  * The range is not stored, so start greater than end is accepted.
  */
 public void setSubhead(int start, int end) { }

 public void setSubhead(int choice) { }

 /**
  * A null or empty array is accepted, since the array is not read.
  */
 public void setSubhead(int[] subhead) { }

 public void setSubhead(String choice) { subheadWhere = choice == null || choice.isBlank() ? "" : parse(choice); }

 public Subhead getSubhead() { return null; }

 public AccountNumber getAccountNumber() { return accounts == null || position < 0 || position >= accounts.size() ? null : accounts.get(position); }

/**
* Sets the database read sort order of the internal cursor.
*/
 public void setSortOrder(int currencyOrder, int subheadOrder, int accountOrder) { }

/**
* Whether the result could contain closed accounts.
*/
 public void setAllowClosedAccount(boolean allowClosedAccounts) { allowClosed = allowClosedAccounts; }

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
 public boolean currencyChanged() { return currencyChanged; }
}
