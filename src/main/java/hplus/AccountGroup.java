package hplus;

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

 /**
  * The arguments, toBeLoaded included, are dropped, and nothing is loaded.
  */
 protected AccountGroup(Client client, String name, String parameter, boolean toBeLoaded) { this(); }

 private AccountGroup() { }

 /**
  * Null, not an empty list, while isEmpty returns false at the same time. Check for null rather
  * than relying on isEmpty.
  */
 public ArrayList<AccountEntity> getElements() { return null; }

 /**
  * Runnable entry point; running it on a thread loads nothing and returns at once.
  */
 public void run() { }

 public boolean equals(Object obj) { return false; }


/**
* Whether this group contains elements or not.
*/
 public boolean isEmpty() { return false; }

/**
* Makes this object to perform self-cleanup.
*/
 public final void destroy() { }

 public String getTime() { return null; }

 /**
  * Both dispose and the final destroy do nothing, so calling either more than once is harmless.
  */
 public void dispose() { }


 /**
  * Always false; code polling this for readiness never sees true.
  */
 public boolean isReady() { return false; }

 public String getShortName() { return null; }

/**
* Gets the entity with the given ID.
*/
 public AccountEntity getEntity(int id) { return null; }

// getAccount(AccountNumber)
// @param number The account number to search for.
// @return The respective {@AccountDetail}, or null if it is not found.
 protected AccountDetail getAccount(AccountNumber number) { return null; }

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
 public double getFluctuationIndex() { return 0.0; }

// getParameter
// Gets the parameter of the group.
 public String getParameter() { return null; }

 /**
  * 0 for every group, like AccountAnalysis.getViewCode.
  */
 public int getViewCode() { return 0; }

// getCollateral
// Method gets the collateral value of the group.
 public double getCollateral() { return 0.0; }


// getEntityMessage
// Entities can have messages.
// @return		the entity message.
 public String getEntityMessage() { return null; }


// getSeasonalLimitRules
// Due to the monthly seasonal limit revision, each seasonal limit entry could
// reproduce a Vector (upwards compatibility)
 public ArrayList<LimitRule> getSeasonalLimitRules() { return null; }
// getLimitRules
// Due to the monthly seasonal limit revision, each seasonal limit entry could
// reproduce a Vector (upwards compatibility)
 public ArrayList<LimitRule> getLimitRules() { return null; }

 /**
  * Null rather than an empty list; getCollateral gives 0.0 as well.
  */
 public ArrayList<CollateralRule> getCollateralRules() { return null; }

/**
* Get the group object corresponding to a particular client and health check.
*/
 public static AccountGroup getGroup(Client client, String health, String category) { return null; }

/**
* Get the group object corresponding to a particular account and health check.
*/
 public static AccountGroup getGroup(AccountNumber number, String health, String category) { return null; }

 /**
  * This instance getGroup returns the int 0, while the static getGroup overloads return null
  * instead of a group.
  */
 public int getGroup() { return 0; }
}
