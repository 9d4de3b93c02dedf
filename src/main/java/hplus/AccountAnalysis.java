package hplus;

import java.util.List;
import java.util.Vector;

/**
 * Every query in this class returns 0, 0.0, false or null, and mutators keep no state. The add
 * methods always report failure. isReady is always false while waitForReady returns at once, so a
 * loop polling isReady never ends. isHistoryAvailable stays false whatever setHistoryAvailable was
 * given.
 */
public class AccountAnalysis {
/**
* Default constructor
*/
 public AccountAnalysis() { }

/**
* Constructor that accepts a text for analysis title
* @param title
*/
 public AccountAnalysis(String title) { this(); }

/**
* Remove an account from an analysis report.
*
* Note: this is made for analysis which were already analysed. The corresponding
* group of this account will be reloaded to reflect the changes and the same
* analysis will be used, as some account information will still be fetched
* from the server.
*
* @param account	- account to remove from the analysis
*/
 public void remove(AccountNumber account) { }

/**
* Remove an entity from an analysis report.
*
* Note: this is made for analysis which were already analysed. The corresponding
* group will be reloaded to reflect the changes and the same analysis will be
* used, as some account information will still be fetched from the server.
*
* @param group	- group to remove from the analysis
*/
 public void remove(AccountGroup group) { }

/**
* Deletes the Entity/Account Lists that have been passed to the object
*/
 public void clear() { }

/**
* Add an account to an analysis report.
*
* Note: this is made for analysis which were already analysed. A new group will
* be created for this account and the same analysis will be used, as some account
* information will still be fetched from the server.
*
* @param account	- account to add to the analysis
* @return				  true on success, false on failaure
*/
 public boolean add(AccountNumber account) { return false; }

/**
* Add a group to an analysis report, using an object
*
* Note: this is made for analysis which were already analysed. The corresponding
* group will be reloaded to reflect the changes and the same analysis will be used,
* as some account information will still be fetched from the server.
*
* @param group	- group to add to the analysis
* @return				  true on success, false on failaure
*/
 public boolean add(AccountGroup group) { return false; }

/**
* Add a client to an analysis report.
*
* @param client	- client to add to the analysis
* @return				  true on success, false on failaure
*/
 public boolean add(Client client) { return false; }

/**
* Set the date for an analysis with non-running data
* It must have the following format: YYYY-MM-DD
*
* @param date
*
* #see comet.Date
*/
 public void setDate(String date) { }

/**
* Get the date of an account analysis having non-running data
*
* #see comet.Date
*/
 public String getDate() { return null; }

/**
* Get the title set to the analysis
*
*/
 public String getTitle() { return null; }

/**
* Check if all the entities of the analysis are ready
*
*/
 public boolean isReady() { return false; }

/**
* Refresh an account analysis with running data
*
*/
 public void refresh() { }

/**
* Set the analysis in such a way that no requests can be send to the server
* and a waitForReady after that will wait indefinitely.
* Use with care and when you are know what you are doing.
*/
 public void setForViewOnly() { }

/**
* Checks whether there is a local available history for the running
* AccountAnalysis. It will discover how many snapshots of an EntityAnalysis
* exit in memory.
*
* Snapshots are computed every time the history changes over time. Currently no 2
* snapshots can be generated whithin the same day.
*
* The history can be reseted by calling AccountAnalysis.setHistoryAvailable(false);
*
* @see AccountAnalysis.setHistoryAvailable(boolean set)
* @return	true if history is to be found/computed, false otherwise.
*/
 public static boolean isHistoryAvailable() { return false; }

/**
* Get the lower level analysis objects (i.e. one EntityAnalysis per entity)
*
* @see EntityAnalysis
*/
 @Deprecated(since="", forRemoval=false) public Vector getGroupList() { return null; }

/**
* Get the internal list of a Analysis group
*
* @see AccountRule
*/
 @Deprecated(since="", forRemoval=false) public Vector getRuleList(AccountConstraint  constraint, boolean display) { return null; }

/**
* Get the security of the selected entities
*
* @see AccountSecurity
*/
 @Deprecated(since="", forRemoval=false) public double getSecurity(AccountConstraint constraint) { return 0.0; }

/**
 * Get the overall risk relevant available entity balance (includes collateral not governed by any limit rule and that satisfies
 * the constraint).
 *
 * @param country The country.
 * @param entityIds The entity IDs.
 * @return The risk relevant available entity balance.
 */
 public double getRiskAvailableEntityBalance(int country, int[] entityIds) { return 0.0; }

/**
 * Get the average balance for a period.
 *
 * @param country The country.
 * @param periodId The period ID.
 * @param entityIds The entity IDs.
 * @return The overall average balance.
 */
 public double getAverageBalanceForEnity(int country, int periodId, int[] entityIds) { return 0.0; }

/**
* Wait until all entities are ready.
*/
 public void waitForReady() { }

/**
 * Counts the collateral items for the report.
 *
 * If the count is 0 then no collateral data are displayed in the reports.
 * The count depends on the actual data that was retrieved and not
 * from the view settings.
 * @return The number of collateral items in the report.
 */
 protected int countCollateral() { return 0; }

/**
* Set whether the analysis should contain fluctuation index or risk relevant data.
* @param string
*
* Note: Must be set before calling AccountAnalysis.setGroup(...) method.
*/
 public void setAnalysisType(String string) { }

/**
* Returns the analysis type for this object.
* @return By default "fluctuation".
* @see #setAnalysisType(String)
*/
 public String getAnalysisType() { return null; }

/**
* When an AccountAnalysis is computed, store computation results, so that
* they can be used for analysis. This mechanism will allow the analysis of
* balances (average balance, fluctuation index etc.). Storing of results
* will be purged when necessary, with no need for user intervention
* The functionality of storing data could be disabled.
*
* Initially it is enabled, unless explicitly disabled via this function.
*
* @todo Decide whether it should be enabled/disabled for specific analysis
*			   or whether in general.
*/
 public static void setHistoryAvailable(boolean toBe) { }

/**
* Get the CountryAnalysis instances.
* @return
*/
 @Deprecated(since="", forRemoval=false) public Vector getAccountList() { return null; }

/**
* Get the list of Country/Entity describing the analysis.
*/
 public List<AccountGroup> getGroups() { return null; }

/**
*	Get the code of the HellPlus View in which this analysis is viewed
*/
 public int getViewCode() { return 0; }

 /**
  * Returns false and changes nothing; isReady stays false afterwards.
  */
 public boolean forceReady() { return false; }

/**
* Get the account details of the analysis.
*/
 public List<AccountDetail> getAccounts() { return null; }

 /**
  * The display flag is ignored and no index is computed.
  */
 public void computeFluctuationIndex(boolean display) { }

 /**
  * Static, so it is shared by all analyses. It always returns 0, as do getBaseYear and
  * getYearCount, so any month and year built from them is 0 and 0.
  */
 public static int getBaseMonth() { return 0; }

/**
* Get the total balance for the analysis
*/
 public double getBalance(AccountConstraint  constraint, boolean balance) { return 0.0; }

/**
 * Gets the number of accounts affected by the analysis.
 * @param constraint The constraint of the operation.
 * @param month The month of the analysis.
 * @return The number of accounts affected by the analysis.
 */
 public int getAccountCount(AccountConstraint  constraint, int month) { return 0; }

/**
 * Gets the number of accounts affected by the analysis.
 * @param constraint The constraint of the operation.
 * @return The number of accounts affected by the analysis.
 */
 public int getAccountCount(AccountConstraint  constraint) { return 0; }

/**
* Returns the number of years used in historical data.
* @return
*/
 public static int getYearCount() { return 0; }

/**
* Returns which is the beginning year for the monthly representation
* that start for the analysis start month, baseMonth
* @return The year of hte starting month for the monthly representation.
*/
 public static int getBaseYear() { return 0; }


/**
* Get the debit turnover for a period
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
* @return the total debit turnover for the analysis
*/
 public double getDebitTurnover(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return 0.0; }

/**
* Get the debit turnover for a month
*
* @param constraint the objects that should be returned
* @param month the month to include in the report
* @return the total debit turnover for the analysis
*/
 public double getDebitTurnover(AccountConstraint constraint, int month) { return 0.0; }

/**
* Get the debit turnover in period
* @param constraint
* @param month
* @param year
* @return The debit turnover
*/
 public double getDebitTurnover(AccountConstraint constraint, int month, int year) { return 0.0; }

/**
* Get the credit turnover for a month
*
* @param constraint the objects that should be returned
* @param month the month to include in the report
* @return the total credit turnover for the analysis
*/
 public double getCreditTurnover(AccountConstraint constraint, int month) { return 0.0; }

/**
* Get the credit turnover for a period
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
* @return the total credit turnover for the analysis
*/
 public double getCreditTurnover(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return 0.0; }

/**
* Get the credit turnover in a period
* @param constraint
* @param month
* @param year
* @return
*/
 public double getCreditTurnover(AccountConstraint constraint, int month, int year) { return 0.0; }

/**
* Get the average balance for a month,
* @param constraint the objects that should be returned
* @param month the month to include in the report
*/
 public double getAvgBalance(AccountConstraint constraint, int month, int year) { return 0.0; }

/**
* Get the avgerage balance within the current year.
* @param constraint
* @param month
* @return
*/
 public double getAvgBalance(AccountConstraint constraint, int month) { return 0.0; }

/**
* Get the average balance for a period
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
*/
 public double getAvgBalance(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return 0.0; }

/**
* Get the minimum balance for a month
*
* @param constraint the objects that should be returned
* @param month the month to include in the report
* @return
*/
 public double getMinBalance(AccountConstraint constraint, int month, int year) { return 0.0; }

/**
* Get the minimum balance within the current year
* @param constraint
* @param month
* @return
*/
 public double getMinBalance(AccountConstraint constraint, int month) { return 0.0; }

/**
* Get the minimum balance for a period.
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
*/
 public double getMinBalance(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return 0.0; }

 /**
  * Max balance comes in the same three forms as min and average: by month, by month and year, and
  * by a month range within one year. Each returns 0.0 for any constraint.
  */
 public double getMaxBalance(AccountConstraint constraint, int month) { return 0.0; }

 /**
  * Month and year are not range-checked; month 13 or year 0 also gives 0.0.
  */
 public double getMaxBalance(AccountConstraint constraint, int month, int year) { return 0.0; }

 /**
  * Bounds are not checked, so a firstMonth after lastMonth gives 0.0 rather than an error.
  */
 public double getMaxBalance(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return 0.0; }

 /**
  * Risk and effective limits are separate figures. Both return 0.0 for any constraint, null
  * included, since the constraint is never read.
  */
 public double getRiskLimit(AccountConstraint constraint) { return 0.0; }

 public double getEffectiveLimit(AccountConstraint constraint) { return 0.0; }

 /**
  * Seasonal limits follow the same rule as the plain ones: always 0.0.
  */
 public double getEffectiveSeasonalLimit(AccountConstraint constraint) { return 0.0; }

 public double getRiskSeasonalLimit(AccountConstraint constraint) { return 0.0; }

 /**
  * Lien is 0.0 for every constraint.
  */
 public double getLien(AccountConstraint constraint) { return 0.0; }

 /**
  * All three collateral overloads return 0.0. This matches countCollateral returning 0, which per
  * its own note means reports show no collateral.
  */
 public double getCollateral(AccountConstraint constraint, int month) { return 0.0; }

 public double getCollateral(AccountConstraint constraint) { return 0.0; }

 public double getCollateral(AccountConstraint constraint, int month, int year) { return 0.0; }

 /**
  * Risk and effective excess are both 0.0, consistent with both limits being 0.0.
  */
 public double getRiskExcess(AccountConstraint constraint) { return 0.0; }

 public double getEffectiveExcess(AccountConstraint constraint) { return 0.0; }

 /**
  * Zero days for every constraint.
  */
 public int getExcessDays(AccountConstraint constraint) { return 0; }

 /**
  * Returns null rather than an Overdue instance; callers must check before reading it.
  */
 public AnalysisElement.Overdue getOverdue(AccountConstraint constraint) { return null; }

 /**
  * Margin required is 0.0, and getMargin below is 0.0 as well.
  */
 public double getMarginRequired(AccountConstraint constraint) { return 0.0; }

 public double getAvailableBalance(AccountConstraint constraint) { return 0.0; }

 /**
  * Both complexity levels are 0 for any constraint.
  */
 public int getLimitComplexityLevel(AccountConstraint constraint) { return 0; }

 public int getCollateralComplexityLevel(AccountConstraint constraint) { return 0; }

 /**
  * Status 0 for every constraint.
  */
 public int getSuspendedStatus(AccountConstraint constraint) { return 0; }

 /**
  * 0.0, like getRiskAvailableEntityBalance for any country and entity ids.
  */
 public double getRiskAvailableBalance(AccountConstraint constraint) { return 0.0; }

 /**
  * Returns null, not an empty string; string concatenation would print "null".
  */
 public String getEntityMessage() { return null; }

 public String getLongTitle() { return null; }

 /**
  * Both this and isMultiEntity return false, so an analysis never reports spanning several
  * countries or entities.
  */
 public boolean isMultiCountry() { return false; }

 public boolean isMultiEntity() { return false; }

 /**
  * Returns null, not an empty list, so iterating it directly throws NullPointerException. The
  * display flag is ignored.
  */
 public List<LimitRule> getSeasonalLimitRules(AccountConstraint constraint, boolean display) { return null; }

 /**
  * Same contract as the seasonal variant: null, with the display flag ignored.
  */
 public List<LimitRule> getLimitRules(AccountConstraint constraint, boolean display) { return null; }

 /**
  * False for any constraint, null included.
  */
 public boolean isMixedCurrency(AccountConstraint constraint) { return false; }

 /**
  * Null rather than an empty list; check before iterating.
  */
 public List<CollateralRule> getCollateralRules(AccountConstraint constraint) { return null; }

 /**
  * 0.0 for any constraint.
  */
 public double getMargin(AccountConstraint constraint) { return 0.0; }
}
