/*
 * Holds one entity of an AccountGroup: its number, its AccountDetails in the order they were
 * added, and an optional message. AccountGroup.run creates one entity per country and appends each
 * account's detail to getElements.
 */
package hplus;

import java.util.ArrayList;
import java.util.List;

/**
* A wrapper for holding information about an entity.
*/
public class AccountEntity extends AnalysisElement {

 private AccountGroup group;
 private int entity;
 private String message;
 private final List<AccountDetail> elements = new ArrayList<>();

 protected AccountEntity(AccountGroup group, int entity, String eMessage) {
  this.group = group;
  this.entity = entity;
  message = eMessage;
  // The name is the country's name when Country.create finds one for the number, else the number
  // as text.
  name = Country.create(entity) == null ? String.valueOf(entity) : Country.create(entity).getName();
 }

 private AccountEntity() { }

 public List<AccountDetail> getElements() { return elements; }

 /**
  * Groups are compared by identity, so the same number in two groups gives unequal entities. The
  * hash uses the number alone, which keeps it consistent with equals.
  */
 public boolean equals(Object obj) { return obj instanceof AccountEntity && ((AccountEntity) obj).group == group && ((AccountEntity) obj).entity == entity; }

 public int hashCode() { return entity; }

/**
* A custom message for a given entity.
* @return The message.
*/
 public String getMessage() { return message; }

 public String getShortName() { return getName(); }

 public int getEntity() { return entity; }

 protected void setEntity(int id) { entity = id; }

 AccountDetail getAccount(int currency, int count) { return null; }

 /**
  * The first detail whose account equals the number, or null.
  */
 protected AccountDetail getAccount(AccountNumber number) { return elements.stream().filter(detail -> detail.getAccount().equals(number)).findFirst().orElse(null); }

 public void clearMessage() { message = null; }

 public void setMessage(String entityMessage) { message = entityMessage; }

 public AccountGroup getGroup() { return group; }
}
