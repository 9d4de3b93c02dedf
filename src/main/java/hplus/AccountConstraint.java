package hplus;

/**
 * Extends AccountNumber, so a constraint can be passed wherever an account number is expected.
 */
public class AccountConstraint extends AccountNumber {
 public void reset() { }


 @Override
 public String toString() { return null; }

 public void setCurrency(int currency) { }

 public void setZone(int zone) { }

 /**
  * Returns null, so walking a chain through getNext stops after the first constraint.
  */
 public AccountConstraint getNext() { return null; }

 public void setEntity(int entity) { }

 public void setGroup(int group) { }

 @Override
 public void setCountry(int country) { }

 @Override
 public void setBranch(int branch) { }

 @Override
 public void setSubhead(int subhead) { }

 /**
  * The added constraint is not linked; getNext still returns null.
  */
 public void addConstraint(AccountConstraint constraint) { }

/**
* Source for construction of constraint should be another object. Mostly used internally.
* @param constraint
*/
 public void setConstraint(Object constraint) { }

/**
* Source for construction of constraint should be an object. Mostly used internally.
* @param constraint
*/
 public void setConstraint(Object constraint, boolean usedByStatus) { }

/**
* These index constraints should be ORed as in AND (SUBHEAD LIKE "000%")
* where category gets the position of this item. The category will be queried and
* asked does query designated by index matches.
*/
 public void setCategory(AccountCategory category) { }

/**
* Set the index for which this object is searching
*/
 public void setCategoryIndex(int index) { }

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
 public boolean meetsConstraint(AccountDetail detail) { return false; }
}
