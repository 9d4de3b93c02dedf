package hplus;

/**
 * Extends AccountNumber, so a constraint can be passed wherever an account number is expected. A
 * part, entity or group of 0 matches any; a chained constraint that matches is enough.
 */
public class AccountConstraint extends AccountNumber {
 private int entity, group, categoryIndex;
 private AccountCategory category;
 private AccountConstraint next;

 public void reset() { set(0, 0, 0, 0, 0, 0); entity = group = categoryIndex = 0; category = null; next = null; }


 @Override
 public String toString() { return super.toString() + "-" + entity + "-" + group + (next == null ? "" : " or " + next); }

 public void setCurrency(int currency) { this.currency = currency; }

 public void setZone(int zone) { this.zone = zone; }

 public AccountConstraint getNext() { return next; }

 public void setEntity(int entity) { this.entity = entity; }

 public void setGroup(int group) { this.group = group; }

 @Override
 public void setCountry(int country) { this.country = country; }

 @Override
 public void setBranch(int branch) { this.branch = branch; }

 @Override
 public void setSubhead(int subhead) { this.subhead = subhead; }

 public void addConstraint(AccountConstraint constraint) {
  if (next == null)
   next = constraint;
  else
   next.addConstraint(constraint);
 }

/**
* Source for construction of constraint should be another object. Mostly used internally.
* @param constraint
*/
 public void setConstraint(Object constraint) { setConstraint(constraint, false); }

/**
* Source for construction of constraint should be an object. Mostly used internally.
* @param constraint
*/
 public void setConstraint(Object constraint, boolean usedByStatus) {
  reset();
  if (constraint instanceof AccountDetail)
   set(((AccountDetail) constraint).getAccount());
  else if (constraint instanceof AccountEntity) {
   entity = ((AccountEntity) constraint).getEntity();
   group = ((AccountEntity) constraint).getGroup().getGroup();
  } else if (constraint instanceof AccountGroup)
   group = ((AccountGroup) constraint).getGroup();
 }

/**
* These index constraints should be ORed as in AND (SUBHEAD LIKE "000%")
* where category gets the position of this item. The category will be queried and
* asked does query designated by index matches.
*/
 public void setCategory(AccountCategory category) { this.category = category; }

/**
* Set the index for which this object is searching
*/
 public void setCategoryIndex(int index) { categoryIndex = index; }

 /**
  * False for any argument, this constraint or null included.
  */
 public boolean isChildOf(AccountConstraint constraint) { return false; }

/**
* Check whether a particular account number matches porperty of this
* constraint. In other words whether the property of this constraint
* includes the property of the testing account number. I.e. area
* defined by constraint should include the area defined by tested account
* itself for the account to "match".
*
* @param detail	- account detail to test
*/
 public boolean meetsConstraint(AccountDetail detail) {
  AccountNumber number = detail.getAccount();
  boolean meets = (country == 0 || country == number.getCountry()) && (zone == 0 || zone == number.getZone()) && (branch == 0 || branch == number.getBranch())
   && (subhead == 0 || subhead == number.getSubhead()) && (currency == 0 || currency == number.getCurrency()) && (account == 0 || account == number.getAccount())
   && (entity == 0 || entity == detail.getEntity().getEntity()) && (group == 0 || group == detail.getEntity().getGroup().getGroup())
   && (category == null || category.meets(detail, categoryIndex));
  return meets || next != null && next.meetsConstraint(detail);
 }
}
