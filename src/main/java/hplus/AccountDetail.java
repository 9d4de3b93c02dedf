package hplus;

import comet.SQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;

/**
* A wrapper for holding information about an account.
*/
public class AccountDetail extends AnalysisElement {
 private AccountEntity entity;
 private AccountNumber account;
 private double fcBalance, lcBalance, stopped, lockedCollateral, riskLimit, riskSeasonalLimit;
 private int creditRating, excessDays, months;
 /**
  * The monthly figures from the analysis' base month on: debit and credit turnover, average,
  * minimum and maximum of the daily balances.
  */
 private double[] debit = {}, credit = {}, average = {}, minimum = {}, maximum = {};

 protected AccountDetail(AccountEntity entity, AccountNumber account, String longName, double fcBalance, double lcBalance, double stopped, double lockedCollateral, int creditRating, double currentLimit) {
  this.entity = entity;
  this.account = account;
  name = longName;
  this.fcBalance = fcBalance;
  this.lcBalance = lcBalance;
  this.stopped = stopped;
  this.lockedCollateral = lockedCollateral;
  this.creditRating = creditRating;
  riskLimit = currentLimit;
 }

 private AccountDetail() { }

 /**
  * Null rather than an empty list; check before iterating.
  */
 public List<AccountSerial> getElements() { return null; }

// getName()
// @return		the name of the account
 public String getName() { return name; }

// equals(Object)
// @return		true if the account is the same
 public boolean equals(Object account) { return account instanceof AccountDetail && ((AccountDetail) account).account.equals(this.account); }

 public int hashCode() { return account.hashCode(); }

// toString()
// @return		getName() equivalent
 public String toString() { return getName(); }

 /**
  * Reads the account's postings: its balance, and the monthly figures over the analysis' months
  * up to today, with the days the balance has stayed below its limits (the excess days).
  */
 protected void load(SQL sql) {
  LocalDate base = LocalDate.of(AccountAnalysis.getBaseYear(), AccountAnalysis.getBaseMonth(), 1), today = LocalDate.now();
  int count = 12 * AccountAnalysis.getYearCount();
  debit = new double[count];
  credit = new double[count];
  average = new double[count];
  minimum = new double[count];
  maximum = new double[count];
  TreeMap<LocalDate, Double> days = new TreeMap<>();
  double balance = fcBalance = lcBalance = 0;
  try (PreparedStatement read = sql.prepare("select posting_date, amount from posting where " + account.getCondition() + " order by posting_date")) {
   int[] parts = {account.getCountry(), account.getZone(), account.getBranch(), account.getSubhead(), account.getCurrency(), account.getAccount()};
   for (int i = 0; i < parts.length; i++)
    read.setInt(i + 1, parts[i]);
   ResultSet row = read.executeQuery();
   while (row.next()) {
    LocalDate day = row.getDate(1).toLocalDate();
    double amount = row.getDouble(2);
    fcBalance = lcBalance += amount;
    int month = (day.getYear() - base.getYear()) * 12 + day.getMonthValue() - base.getMonthValue();
    if (month < 0)
     balance += amount;
    else
     days.merge(day, amount, Double::sum);
    if (month >= 0 && month < count)
     (amount < 0 ? debit : credit)[month] += Math.abs(amount);
   }
  } catch (SQLException e) {
   throw new IllegalStateException(e);
  }
  excessDays = 0;
  for (months = 0; months < count && !base.plusMonths(months).isAfter(today); months++) {
   LocalDate first = base.plusMonths(months), day = first;
   minimum[months] = Double.MAX_VALUE;
   maximum[months] = -Double.MAX_VALUE;
   for (; day.isBefore(first.plusMonths(1)) && !day.isAfter(today); day = day.plusDays(1)) {
    balance += days.getOrDefault(day, 0.0);
    average[months] += balance;
    minimum[months] = Math.min(minimum[months], balance);
    maximum[months] = Math.max(maximum[months], balance);
    excessDays = balance + riskLimit + riskSeasonalLimit - stopped < 0 ? excessDays + 1 : 0;
   }
   average[months] /= ChronoUnit.DAYS.between(first, day);
  }
 }

 /**
  * The figures of periodLength months from month and year on, within the months loaded.
  */
 private DoubleStream period(double[] figures, int month, int year, int periodLength) {
  int from = (year - AccountAnalysis.getBaseYear()) * 12 + month - AccountAnalysis.getBaseMonth();
  return IntStream.range(Math.max(0, from), Math.min(months, from + periodLength)).mapToDouble(i -> figures[i]);
 }

 public Currency getCurrency() { return Currency.create(account.getCurrency()); }

 public Country getCountry() { return Country.create(account.getCountry()); }

 public Zone getZone() { return null; }

 public String getShortName() { return getName(); }

 public AccountEntity getEntity() { return entity; }

 public AccountNumber getAccount() { return account; }

 public Branch getBranch() { return null; }

 public Subhead getSubhead() { return Subhead.create(account.getSubhead()); }

/**
* Whether lien is allowed for this account or not.
*/
 public boolean lienAllowed() { return false; }

/**
* Whether limit checking is used for this account.
*/
 public boolean limitChecking() { return false; }

/**
* Gets the account risk score.
* @return The risk score.
*/
 public int getRiskScore() { return creditRating; }

/**
* Gets the weighted outstanding of the account.
* @return The weighted outstanding.
*/
 public double getRiskWeightedOutstanding() { return 0.0; }

/**
* Sets the risk relevant seasonal limit.
*/
 protected void setRiskSeasonalLimit(double value) { riskSeasonalLimit = value; }

/**
* Load the break-down data needed for the risk relevant analysis.
* @param data The figures of the data chunk.
* @return The relevant data for the detail account.
*/
 protected int loadFigures(double[][] data) { return 0; }

/**
* Resets the risk relevant limit.
*/
 protected void resetRiskLimit() { riskLimit = 0; }

/**
* Sets the risk relevant limit.
*/
 protected void setRiskLimit(double value) { riskLimit = value; }

 /**
  * The amount a lien blocks.
  */
 public double getBlocked() { return stopped; }

 public double getFCBalance() { return fcBalance; }

 public double getLCBalance() { return lcBalance; }

 /**
  * Months outside the ones loaded count for nothing.
  */
 public double getDebitTurnover(int month, int year, int periodLength) { return period(debit, month, year, periodLength).sum(); }

 public double getCreditTurnover(int month, int year, int periodLength) { return period(credit, month, year, periodLength).sum(); }

 public double getAvgBalance(int month, int year, int periodLength) { return period(average, month, year, periodLength).average().orElse(0); }

 public double getMinBalance(int month, int year, int periodLength) { return period(minimum, month, year, periodLength).min().orElse(0); }

 public double getMaxBalance(int month, int year, int periodLength) { return period(maximum, month, year, periodLength).max().orElse(0); }

 public double getRiskLimit() { return riskLimit; }

 public double getRiskSeasonalLimit() { return riskSeasonalLimit; }

 public double getLien() { return stopped; }

 /**
  * How far the balance is below its limits and collateral.
  */
 public double getRiskExcess() { return Math.max(0, -getRiskAvailableBalance()); }

 public int getExcessDays() { return excessDays; }

 /**
  * The debit balance of an account with no limit, and the days it has lasted.
  */
 public AnalysisElement.Overdue getOverdue() { return riskLimit + riskSeasonalLimit == 0 && lcBalance < 0 ? new AnalysisElement.Overdue(-lcBalance, excessDays) : AnalysisElement.ValueAndDays.empty(); }

 /**
  * The debit balance that the pledged collateral does not cover.
  */
 public double getMarginRequired() { return Math.max(0, -lcBalance - lockedCollateral); }

 /**
  * Balance, limits and pledged collateral, less the lien.
  */
 public double getRiskAvailableBalance() { return lcBalance + riskLimit + riskSeasonalLimit + lockedCollateral - stopped; }

 /**
  * Adds a collateral rule's amount: a pledge (type 0) or a lien.
  */
 void addCollateral(int type, double amount) {
  if (type == 0)
   lockedCollateral += amount;
  else
   stopped += amount;
 }
}
