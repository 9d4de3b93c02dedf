package hplus;

import comet.Application;
import comet.SQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
* Similar to {@link Client}s, {@code AccountGroup}s split and group
* {@link ClientEntity}s in GUI representations of client's products.
* The {@code AccountGroup} usually groups products of similar nature.
* One {@code AccountGroup} usually contains one or more {@code ClientEntity}s.
* <p>
* HellPlus automatically creates {@code AccountGroup}s in the majority of use
* cases. Use {@link AccountGroup#getGroup} to get references to groups explicitly.
*
* @see comet.Client
*/
public class AccountGroup extends AnalysisElement implements Runnable {

/**
* A category for the Profit and Loss group.
*/
 public static int P_AND_L;

 protected Client client;
 protected String parameter;
 protected boolean toBeLoaded;
 protected volatile boolean ready;
 /**
  * The group's number in its analysis, which AccountConstraint.setGroup names.
  */
 protected int number;
 protected double fluctuationIndex;
 private final ArrayList<AccountEntity> elements = new ArrayList<>();
 private final ArrayList<LimitRule> limitRules = new ArrayList<>(), seasonalLimitRules = new ArrayList<>();
 private final ArrayList<CollateralRule> collateralRules = new ArrayList<>();

 /**
  * A client's group (parameter its number) or one account's (client null, parameter the IBAN); run loads it.
  */
 protected AccountGroup(Client client, String name, String parameter, boolean toBeLoaded) {
  this.client = client;
  this.name = name;
  this.parameter = parameter;
  this.toBeLoaded = toBeLoaded;
 }

 private AccountGroup() { }

 public ArrayList<AccountEntity> getElements() { return elements; }

 /**
  * Loads the group's accounts (an entity a country), their limit and collateral rules and their
  * postings; ready afterwards, even when loading failed.
  */
 public void run() {
  SQL sql = Login.get().getSQL();
  Timestamp now = new Timestamp(System.currentTimeMillis());
  try {
   ArrayList<AccountNumber> accounts = new ArrayList<>();
   if (client == null)
    accounts.add(new AccountNumber(parameter));
   else
    try (PreparedStatement read = sql.prepare("select country, zone, branch, subhead, currency, account from client where client = ?"
      + " union select country, zone, branch, subhead, currency, account from client_account where client = ?")) {
     read.setInt(1, client.getID());
     read.setInt(2, client.getID());
     ResultSet row = read.executeQuery();
     while (row.next())
      accounts.add(new AccountNumber(row.getInt(1), row.getInt(2), row.getInt(3), row.getInt(4), row.getInt(5), row.getInt(6)));
    }
   for (AccountNumber account : accounts) {
    AccountEntity entity = getEntity(account.getCountry());
    if (entity == null)
     elements.add(entity = new AccountEntity(this, account.getCountry(), null));
    AccountDetail detail = new AccountDetail(entity, account, account.getAccountDescription(), 0, 0, 0, 0, 0, 0);
    entity.getElements().add(detail);
    try (PreparedStatement read = account.prepare("select rule_type, limit_amount, cash_collateral from limit_rule where " + account.getCondition()
      + " and (expiry is null or expiry >= current_date)")) {
     ResultSet row = read.executeQuery();
     while (row.next()) {
      LimitRule rule = new LimitRule(account, row.getInt(1), row.getDouble(2), row.getDouble(3), now, false);
      rule.addRuleDetail(detail);
      rule.distributeRiskLimit();
      (row.getInt(1) == 1 ? seasonalLimitRules : limitRules).add(rule);
     }
    }
    try (PreparedStatement read = account.prepare("select rule, collateral_type, amount from collateral_rule where " + account.getCondition())) {
     ResultSet row = read.executeQuery();
     while (row.next()) {
      CollateralRule rule = new CollateralRule(row.getInt(1), 0, row.getDouble(3), row.getInt(2), 0);
      rule.addRuleDetail(detail);
      detail.addCollateral(rule.getType(), rule.getCollateralAmount());
      collateralRules.add(rule);
     }
    }
    detail.load(sql);
   }
  } catch (SQLException | IllegalStateException e) {
   Application.get().error(e);
  } finally {
   ready = true;
  }
 }

 public boolean equals(Object obj) { return obj instanceof AccountGroup && String.valueOf(parameter).equals(((AccountGroup) obj).parameter) && (client == null) == (((AccountGroup) obj).client == null); }

 public int hashCode() { return String.valueOf(parameter).hashCode(); }


/**
* Whether this group contains elements or not.
*/
 public boolean isEmpty() { return elements.isEmpty(); }

/**
* Makes this object to perform self-cleanup.
*/
 public final void destroy() { }

 public String getTime() { return null; }

 /**
  * Both dispose and the final destroy do nothing, so calling either more than once is harmless.
  */
 public void dispose() { }


 public boolean isReady() { return ready; }

 public String getShortName() { return getName(); }

/**
* Gets the entity with the given ID.
*/
 public AccountEntity getEntity(int id) { return elements.stream().filter(entity -> entity.getEntity() == id).findFirst().orElse(null); }

// getAccount(AccountNumber)
// @param number The account number to search for.
// @return The respective {@AccountDetail}, or null if it is not found.
 protected AccountDetail getAccount(AccountNumber number) { return elements.stream().map(entity -> entity.getAccount(number)).filter(detail -> detail != null).findFirst().orElse(null); }

/**
* Gets the value of the client's security for the group.
* @return The security value.
*/
@Deprecated(since="", forRemoval=false)
 public double getSecurity() { return 0.0; }

/**
* A custom message for a given entity.
* @param ent The entity to set the message.
* @param entityMessage The message, or null to clear the entity message.
*/
 public void setEntityMessage(int ent, String entityMessage) { }

// increaseUsage
// If more than one parent is using content of the group loading information, increase number of parents
 protected void increaseUsage() { }

/**
* A nice way to clear all messages for an AccountGroup (clear up all the entity messages).
*/
 public void clearEntityMessages() { }

// loadTurnover()
// Load turnover for all accounts of this group
 protected void loadTurnover() { }

// getFluctuationIndex
// @return		the Fluctuation index.
 public double getFluctuationIndex() { return fluctuationIndex; }

// getParameter
// Gets the parameter of the group.
 public String getParameter() { return parameter; }

 /**
  * 0 for every group, like AccountAnalysis.getViewCode.
  */
 public int getViewCode() { return 0; }

// getCollateral
// Method gets the collateral value of the group.
 public double getCollateral() { return collateralRules.stream().filter(rule -> rule.getType() == 0).mapToDouble(CollateralRule::getCollateralAmount).sum(); }


// getEntityMessage
// Entities can have messages.
// @return		the entity message.
 public String getEntityMessage() { return null; }


// getSeasonalLimitRules
// Due to the monthly seasonal limit revision, each seasonal limit entry could
// reproduce a Vector (upwards compatibility)
 public ArrayList<LimitRule> getSeasonalLimitRules() { return seasonalLimitRules; }
// getLimitRules
// Due to the monthly seasonal limit revision, each seasonal limit entry could
// reproduce a Vector (upwards compatibility)
 public ArrayList<LimitRule> getLimitRules() { return limitRules; }

 public ArrayList<CollateralRule> getCollateralRules() { return collateralRules; }

/**
* Get the group object corresponding to a particular client and health check.
*/
 public static AccountGroup getGroup(Client client, String health, String category) { return createGroup(client, health, category, true); }

/**
* Get the group object corresponding to a particular account and health check.
*/
 public static AccountGroup getGroup(AccountNumber number, String health, String category) { return createGroup(number, health, number.getFormattedIBAN() + " " + number.getAccountDescription(), true); }

 /**
  * The group's number in its analysis.
  */
 public int getGroup() { return number; }
}
