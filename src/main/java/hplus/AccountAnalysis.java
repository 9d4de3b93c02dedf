package hplus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * The analysis of groups of accounts (an account, or a client's accounts), each loaded on its own
 * thread: their balances, limits, collateral and monthly figures, summed over the accounts that a
 * constraint picks (a null constraint picks all). isHistoryAvailable stays false whatever
 * setHistoryAvailable was given.
 */
public class AccountAnalysis {
 private String title, date, analysisType = "fluctuation";
 protected String entityMessage;
 private final List<AccountGroup> groups = new ArrayList<>();

/**
* Default constructor
*/
 public AccountAnalysis() { }

/**
* Constructor that accepts a text for analysis title
* @param title
*/
 public AccountAnalysis(String title) { this(); this.title = title; }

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
 public void remove(AccountNumber account) { groups.removeIf(group -> group.getAccount(account) != null); }

/**
* Remove an entity from an analysis report.
*
* Note: this is made for analysis which were already analysed. The corresponding
* group will be reloaded to reflect the changes and the same analysis will be
* used, as some account information will still be fetched from the server.
*
* @param group	- group to remove from the analysis
*/
 public void remove(AccountGroup group) { groups.remove(group); }

/**
* Deletes the Entity/Account Lists that have been passed to the object
*/
 public void clear() { groups.clear(); }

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
 public boolean add(AccountNumber account) { return account.isValid() && add(AccountGroup.getGroup(account, null, null)); }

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
 public boolean add(AccountGroup group) {
  if (groups.contains(group))
   return false;
  group.number = groups.stream().mapToInt(AccountGroup::getGroup).max().orElse(0) + 1;
  groups.add(group);
  if (group.toBeLoaded)
   new Thread(group, "Analysis " + group.getName()).start();
  return true;
 }

/**
* Add a client to an analysis report.
*
* @param client	- client to add to the analysis
* @return				  true on success, false on failaure
*/
 public boolean add(Client client) { return add(AccountGroup.getGroup(client, null, null)); }

/**
* Set the date for an analysis with non-running data
* It must have the following format: YYYY-MM-DD
*
* @param date
*
* #see comet.Date
*/
 public void setDate(String date) { this.date = date; }

/**
* Get the date of an account analysis having non-running data
*
* #see comet.Date
*/
 public String getDate() { return date == null ? LocalDate.now().toString() : date; }

/**
* Get the title set to the analysis
*
*/
 /** The title; a risk analysis, which has none, has its entity message. */
 public String getTitle() { return title != null ? title : entityMessage; }

/**
* Check if all the entities of the analysis are ready
*
*/
 public boolean isReady() { return groups.stream().allMatch(AccountGroup::isReady); }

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
 public void waitForReady() {
  while (!isReady())
   try {
    Thread.sleep(20);
   } catch (InterruptedException e) {
    Thread.currentThread().interrupt();
    return;
   }
 }

/**
 * Counts the collateral items for the report.
 *
 * If the count is 0 then no collateral data are displayed in the reports.
 * The count depends on the actual data that was retrieved and not
 * from the view settings.
 * @return The number of collateral items in the report.
 */
 protected int countCollateral() { return (int) groups.stream().mapToLong(group -> group.getCollateralRules().size()).sum(); }

/**
* Set whether the analysis should contain fluctuation index or risk relevant data.
* @param string
*
* Note: Must be set before calling AccountAnalysis.setGroup(...) method.
*/
 public void setAnalysisType(String string) { analysisType = string; }

/**
* Returns the analysis type for this object.
* @return By default "fluctuation".
* @see #setAnalysisType(String)
*/
 public String getAnalysisType() { return analysisType; }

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
 public List<AccountGroup> getGroups() { return groups; }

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
 public List<AccountDetail> getAccounts() { return groups.stream().flatMap(group -> group.getElements().stream()).flatMap(entity -> entity.getElements().stream()).collect(Collectors.toList()); }

 /**
  * The fluctuation index of each group, and of its client: the standard deviation of the group's
  * monthly average balances over the analysis' months, divided by their mean (0 when the mean is
  * 0). The display flag is ignored.
  */
 public void computeFluctuationIndex(boolean display) {
  for (AccountGroup group : groups) {
   AccountConstraint constraint = new AccountConstraint();
   constraint.setGroup(group.getGroup());
   double[] balances = IntStream.range(0, 12 * getYearCount()).mapToDouble(month -> getAvgBalance(constraint, getBaseMonth() + month, getBaseMonth() + month, getBaseYear())).toArray();
   double mean = DoubleStream.of(balances).average().orElse(0);
   double deviation = Math.sqrt(DoubleStream.of(balances).map(balance -> (balance - mean) * (balance - mean)).average().orElse(0));
   group.fluctuationIndex = mean == 0 ? 0 : deviation / Math.abs(mean);
   if (group.client != null)
    group.client.fluctuationIndex = group.fluctuationIndex;
  }
 }

 /**
  * Static, so it is shared by all analyses: the analysis covers getYearCount years of months up
  * to the bank's date (today), from getBaseMonth of getBaseYear on.
  */
 public static int getBaseMonth() { return LocalDate.now().minusMonths(12 * getYearCount() - 1).getMonthValue(); }

 private Stream<AccountDetail> details(AccountConstraint constraint) {
  return getAccounts().stream().filter(detail -> constraint == null || constraint.meetsConstraint(detail));
 }

 private double sum(AccountConstraint constraint, ToDoubleFunction<AccountDetail> figure) {
  return details(constraint).mapToDouble(figure).sum();
 }

 /**
  * The rules of a kind that cover an account the constraint picks.
  */
 private <R extends AccountAnalysisRule> List<R> rules(AccountConstraint constraint, Function<AccountGroup, List<R>> kind) {
  return groups.stream().flatMap(group -> kind.apply(group).stream())
   .filter(rule -> rule.getRuleDetails().stream().anyMatch(detail -> constraint == null || constraint.meetsConstraint(detail.getAccount()))).collect(Collectors.toList());
 }

/**
* Get the total balance for the analysis
*/
 public double getBalance(AccountConstraint  constraint, boolean balance) { return sum(constraint, balance ? AccountDetail::getLCBalance : AccountDetail::getFCBalance); }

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
 public int getAccountCount(AccountConstraint  constraint) { return (int) details(constraint).count(); }

/**
* Returns the number of years used in historical data.
* @return
*/
 public static int getYearCount() { return 1; }

/**
* Returns which is the beginning year for the monthly representation
* that start for the analysis start month, baseMonth
* @return The year of hte starting month for the monthly representation.
*/
 public static int getBaseYear() { return LocalDate.now().minusMonths(12 * getYearCount() - 1).getYear(); }


/**
* Get the debit turnover for a period
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
* @return the total debit turnover for the analysis
*/
 public double getDebitTurnover(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return sum(constraint, detail -> detail.getDebitTurnover(firstMonth, year, lastMonth - firstMonth + 1)); }

/**
* Get the debit turnover for a month
*
* @param constraint the objects that should be returned
* @param month the month to include in the report
* @return the total debit turnover for the analysis
*/
 public double getDebitTurnover(AccountConstraint constraint, int month) { return getDebitTurnover(constraint, month, LocalDate.now().getYear()); }

/**
* Get the debit turnover in period
* @param constraint
* @param month
* @param year
* @return The debit turnover
*/
 public double getDebitTurnover(AccountConstraint constraint, int month, int year) { return getDebitTurnover(constraint, month, month, year); }

/**
* Get the credit turnover for a month
*
* @param constraint the objects that should be returned
* @param month the month to include in the report
* @return the total credit turnover for the analysis
*/
 public double getCreditTurnover(AccountConstraint constraint, int month) { return getCreditTurnover(constraint, month, LocalDate.now().getYear()); }

/**
* Get the credit turnover for a period
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
* @return the total credit turnover for the analysis
*/
 public double getCreditTurnover(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return sum(constraint, detail -> detail.getCreditTurnover(firstMonth, year, lastMonth - firstMonth + 1)); }

/**
* Get the credit turnover in a period
* @param constraint
* @param month
* @param year
* @return
*/
 public double getCreditTurnover(AccountConstraint constraint, int month, int year) { return getCreditTurnover(constraint, month, month, year); }

/**
* Get the average balance for a month,
* @param constraint the objects that should be returned
* @param month the month to include in the report
*/
 public double getAvgBalance(AccountConstraint constraint, int month, int year) { return getAvgBalance(constraint, month, month, year); }

/**
* Get the avgerage balance within the current year.
* @param constraint
* @param month
* @return
*/
 public double getAvgBalance(AccountConstraint constraint, int month) { return getAvgBalance(constraint, month, LocalDate.now().getYear()); }

/**
* Get the average balance for a period
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
*/
 public double getAvgBalance(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return sum(constraint, detail -> detail.getAvgBalance(firstMonth, year, lastMonth - firstMonth + 1)); }

/**
* Get the minimum balance for a month
*
* @param constraint the objects that should be returned
* @param month the month to include in the report
* @return
*/
 public double getMinBalance(AccountConstraint constraint, int month, int year) { return getMinBalance(constraint, month, month, year); }

/**
* Get the minimum balance within the current year
* @param constraint
* @param month
* @return
*/
 public double getMinBalance(AccountConstraint constraint, int month) { return getMinBalance(constraint, month, LocalDate.now().getYear()); }

/**
* Get the minimum balance for a period.
*
* @param constraint the objects that should be returned
* @param firstMonth the first month to include in the report
* @param lastMonth the last month to include in the report
* @param year the year in which monts are included
*/
 public double getMinBalance(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return sum(constraint, detail -> detail.getMinBalance(firstMonth, year, lastMonth - firstMonth + 1)); }

 /**
  * Max balance comes in the same three forms as min and average: by month, by month and year, and
  * by a month range within one year, summed over the accounts.
  */
 public double getMaxBalance(AccountConstraint constraint, int month) { return getMaxBalance(constraint, month, LocalDate.now().getYear()); }

 /**
  * Month and year are not range-checked; a month outside the analysis gives 0.0.
  */
 public double getMaxBalance(AccountConstraint constraint, int month, int year) { return getMaxBalance(constraint, month, month, year); }

 /**
  * Bounds are not checked, so a firstMonth after lastMonth gives 0.0 rather than an error.
  */
 public double getMaxBalance(AccountConstraint constraint, int firstMonth, int lastMonth, int year) { return sum(constraint, detail -> detail.getMaxBalance(firstMonth, year, lastMonth - firstMonth + 1)); }

 /**
  * Risk and effective limits are separate figures: the limit alone, and the limit with the
  * seasonal limit.
  */
 public double getRiskLimit(AccountConstraint constraint) { return sum(constraint, AccountDetail::getRiskLimit); }

 public double getEffectiveLimit(AccountConstraint constraint) { return sum(constraint, detail -> detail.getRiskLimit() + detail.getRiskSeasonalLimit()); }


 public double getEffectiveSeasonalLimit(AccountConstraint constraint) { return getRiskSeasonalLimit(constraint); }

 public double getRiskSeasonalLimit(AccountConstraint constraint) { return sum(constraint, AccountDetail::getRiskSeasonalLimit); }


 public double getLien(AccountConstraint constraint) { return sum(constraint, AccountDetail::getLien); }

 /**
  * The pledged collateral of the collateral rules (a month does not change it).
  */
 public double getCollateral(AccountConstraint constraint, int month) { return getCollateral(constraint); }

 public double getCollateral(AccountConstraint constraint) { return getCollateralRules(constraint).stream().filter(rule -> rule.getType() == 0).mapToDouble(CollateralRule::getCollateralAmount).sum(); }

 public double getCollateral(AccountConstraint constraint, int month, int year) { return getCollateral(constraint); }

 /**
  * How far the risk-available and the available balance are below zero.
  */
 public double getRiskExcess(AccountConstraint constraint) { return Math.max(0, -getRiskAvailableBalance(constraint)); }

 public double getEffectiveExcess(AccountConstraint constraint) { return Math.max(0, -getAvailableBalance(constraint)); }

 /**
  * The longest excess of the accounts.
  */
 public int getExcessDays(AccountConstraint constraint) { return details(constraint).mapToInt(AccountDetail::getExcessDays).max().orElse(0); }

 /**
  * The debit balances of accounts with no limit, and the longest days.
  */
 public AnalysisElement.Overdue getOverdue(AccountConstraint constraint) { return new AnalysisElement.Overdue(sum(constraint, detail -> detail.getOverdue().getValue()), details(constraint).mapToInt(detail -> detail.getOverdue().getDays()).max().orElse(0)); }

 /**
  * Margin required: the debit balances that the pledged collateral does not cover.
  */
 public double getMarginRequired(AccountConstraint constraint) { return sum(constraint, AccountDetail::getMarginRequired); }

 public double getAvailableBalance(AccountConstraint constraint) { return sum(constraint, detail -> detail.getLCBalance() + detail.getRiskLimit() + detail.getRiskSeasonalLimit() - detail.getLien()); }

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
  * The available balance with the pledged collateral.
  */
 public double getRiskAvailableBalance(AccountConstraint constraint) { return sum(constraint, AccountDetail::getRiskAvailableBalance); }

 public String getEntityMessage() { return entityMessage; }

 public String getLongTitle() { return getTitle() + " on " + getDate(); }

 /**
  * Both this and isMultiEntity return false, so an analysis never reports spanning several
  * countries or entities.
  */
 public boolean isMultiCountry() { return false; }

 public boolean isMultiEntity() { return false; }

 /**
  * The display flag is ignored.
  */
 public List<LimitRule> getSeasonalLimitRules(AccountConstraint constraint, boolean display) { return rules(constraint, AccountGroup::getSeasonalLimitRules); }

 /**
  * Same contract as the seasonal variant, with the display flag ignored.
  */
 public List<LimitRule> getLimitRules(AccountConstraint constraint, boolean display) { return rules(constraint, AccountGroup::getLimitRules); }

 /**
  * False for any constraint, null included.
  */
 public boolean isMixedCurrency(AccountConstraint constraint) { return false; }

 public List<CollateralRule> getCollateralRules(AccountConstraint constraint) { return rules(constraint, AccountGroup::getCollateralRules); }

 /**
  * The pledged collateral less the debit balances.
  */
 public double getMargin(AccountConstraint constraint) { return getCollateral(constraint) - sum(constraint, detail -> Math.max(0, -detail.getLCBalance())); }
}
