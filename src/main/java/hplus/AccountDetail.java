package hplus;

import comet.SQL;

import java.util.List;

/**
* A wrapper for holding information about an account.
*/
public class AccountDetail extends AnalysisElement {
 /**
  * Every figure passed here is discarded; the getters still return 0, 0.0 or null.
  */
 protected AccountDetail(AccountEntity entity, AccountNumber account, String longName, double fcBalance, double lcBalance, double stopped, double lockedCollateral, int creditRating, double currentLimit) { this(); }

 private AccountDetail() { }

 /**
  * Null rather than an empty list; check before iterating.
  */
 public List<AccountSerial> getElements() { return null; }

// getName()
// @return		the name of the account
 public String getName() { return null; }

// equals(Object)
// @return		true if the account is the same
 public boolean equals(Object account) { return false; }

// toString()
// @return		getName() equivalent
 public String toString() { return null; }

 /**
  * The SQL cursor is not read, so loading leaves the detail unchanged.
  */
 protected void load(SQL sql) { }

 public Currency getCurrency() { return null; }

 public Country getCountry() { return null; }

 public Zone getZone() { return null; }

 public String getShortName() { return null; }

 public AccountEntity getEntity() { return null; }

 /**
  * Null even though the constructor takes an account number.
  */
 public AccountNumber getAccount() { return null; }

 public Branch getBranch() { return null; }

 public Subhead getSubhead() { return null; }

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
 public int getRiskScore() { return 0; }

/**
* Gets the weighted outstanding of the account.
* @return The weighted outstanding.
*/
 public double getRiskWeightedOutstanding() { return 0.0; }

/**
* Sets the risk relevant seasonal limit.
*/
 protected void setRiskSeasonalLimit(double value) { }

/**
* Load the break-down data needed for the risk relevant analysis.
* @param data The figures of the data chunk.
* @return The relevant data for the detail account.
*/
 protected int loadFigures(double[][] data) { return 0; }

/**
* Resets the risk relevant limit.
*/
 protected void resetRiskLimit() { }

/**
* Sets the risk relevant limit.
*/
 protected void setRiskLimit(double value) { }

 /**
  * 0.0 even when a stopped amount was passed to the constructor.
  */
 public double getBlocked() { return 0.0; }

 public double getFCBalance() { return 0.0; }

 public double getLCBalance() { return 0.0; }

 /**
  * Month, year and periodLength are not range-checked; any values give 0.0.
  */
 public double getDebitTurnover(int month, int year, int periodLength) { return 0.0; }

 public double getCreditTurnover(int month, int year, int periodLength) { return 0.0; }

 public double getAvgBalance(int month, int year, int periodLength) { return 0.0; }

 public double getMinBalance(int month, int year, int periodLength) { return 0.0; }

 public double getMaxBalance(int month, int year, int periodLength) { return 0.0; }

 public double getRiskLimit() { return 0.0; }

 public double getRiskSeasonalLimit() { return 0.0; }

 public double getLien() { return 0.0; }

 public double getRiskExcess() { return 0.0; }

 public int getExcessDays() { return 0; }

 /**
  * Null rather than an Overdue instance; callers must check before use.
  */
 public AnalysisElement.Overdue getOverdue() { return null; }

 public double getMarginRequired() { return 0.0; }

 /**
  * 0.0, matching AccountAnalysis.getRiskAvailableBalance.
  */
 public double getRiskAvailableBalance() { return 0.0; }
}
