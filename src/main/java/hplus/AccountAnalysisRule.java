package hplus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class AccountAnalysisRule {
 /**
  * The accounts the rule covers.
  */
 protected ArrayList<LimitRuleDetail> rules = new ArrayList<>();
 /**
  * Starts false; nothing in this class changes it.
  */
 protected boolean isMarked;
 protected int ruleSerial;

/**
* Returns an instance for a rule serial.
*/
 protected AccountAnalysisRule(int ruleSerial) { this.ruleSerial = ruleSerial; }

 /**
  * Private, so other classes reach it only through the protected serial constructor.
  */
 private AccountAnalysisRule() { }

/**
* Checks whether this AccountAnalysisRule contains a rule detail for the
* given account number.
* @param account The account number query.
* @return True if the account number is already there.
*/
 public boolean accountExists(AccountNumber account) { return rules.stream().anyMatch(detail -> detail.getAccount().getAccount().equals(account)); }

/**
* Exposes the LimitRuleDetail information in an immutable java collection.
* @return The rule details.
*/
 public List<LimitRuleDetail> getRuleDetails() { return Collections.unmodifiableList(rules); }

/**
* Get a java.util.List view of the rule details list.
* @return The rule details in a list form.
*/
 @Deprecated(since="", forRemoval=false) public Vector getRuleDetailList() { return null; }

/**
* Add from the similar datachunk the corresponding account entry to the
* internal list of account ids.
* @param data
*/
 protected void addRuleDetail(AccountDetail data) {
  if (!accountExists(data.getAccount()))
   rules.add(new LimitRuleDetail(data));
 }

/**
* Get the rule detail.
* @return The internal structure for storing the internal details.
* @param detail The detail index to get.
*/
 protected LimitRuleDetail getRuleDetail(int detail) { return rules.get(detail); }
}
