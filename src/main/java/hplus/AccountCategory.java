package hplus;

/**
* A helper class that categorizes {@link AccountDetail} instances that have an {@link AccountSerial} parent to use the
* getElements() method of the {@link AnalysisElement} class. This category of {@link AccountDetail} instances will be
* assesed to {@link AccountConstraint} instances that have defined the default constructor with an {@link AccountCategory}
* parameter.
* <br />
* Instances of this class set the level in the {@link AccountCategory} hierarchy and the sub-category index explicity
* via the {@link AccountCategory#setParent(AccountCategory, int)} method.
* <br />
* Classes derived from this one must expose the supported sub-category names by explicity overriding the
* {@link AccountCategory#getCategoryCount()} and the {@link AccountCategory#getCategoryName(int)} methods. They must
* also define the sub-category constraints by implementing the {@link AccountCategory#meetsCategory(AccountDetail, int)}
*
* @see AccountConstraint
* @see AccountDetail
* @see AccountSerial
*/
public abstract class AccountCategory {

/**
* Returns the name of the category. Useful for debugging purposes.
* @return The name of the category.
*/
 public abstract String getName();

// Overrides toString().
 public String toString() { return getName(); }

/**
* Returns the parent category to this one.
* @return The parent category.
*/
 public final AccountCategory getParent() { return parent; }

 private AccountCategory parent;
 private int parentIndex;

/**
* Recursively look to see if there is an <tt>AccountCategory</tt> instance with the given name that is found in the
* hierarchy.
* @param name The name to search.
* @return True if the <tt>AccountCategory</tt> instance is found in the hierarchy.
*/
 public final boolean exists(String name) { return false; }

/**
* Recursively look to see if there is an <tt>AccountCategory</tt> instance that is found in the hierarchy.
* @param category The <tt>AccountCategory</tt> instance to search.
* @return True if the category is found in the hierarchy.
*/
 public final boolean exists(AccountCategory category) { return false; }

/**
* Sets the parent category to this one. This method must be explicitly called to activate this category.
* Also, it must be called before obtaining any element.
* @param parent
* @param index
*/
 public final void setParent(AccountCategory parent, int index) { this.parent = parent; parentIndex = index; }

/**
* The meetsCategory method of this class is called internally before this category tests the rest of the
* hierarchy. You should call this method only if you want to directly test the hierarchy in a given index.
* @param data
* @param index
*/
 protected abstract boolean meetsCategory(AccountDetail data, int index);

/**
* Returns the index in the super category where this one is assesed.
* @return The index in the super category.
*/
 public final int getParentIndex() { return parentIndex; }

/**
* This method is called to decide to assess a detail instance to be pushed in the second level of the entity
* structures.
* @param data
* @param index
*/
 public final boolean meets(AccountDetail data, int index) { return (parent == null || parent.meets(data, parentIndex)) && meetsCategory(data, index); }

/**
* This method will be called internally to create/query the collections.
* @return The number of sub-categories.
* @see #getCategoryName(int)
*/
 public abstract int getCategoryCount();

/**
* Returns the name of a sub-category. The output of this function should be part of an SQL LIKE statement. Therefore,
* it will be normaly used this way:<br> <code>
*	public class SuccessionCategory extends SequencedCategory {
*		public int getCategoryCount() { return 2; }
*		public String getCategoryName(int index) {
*			if(index==0) return "1";
*			if(index==1) return "%"; // search for succession numbers greater than 9
*			return null;
*		}
*		protected boolean meetsCategory(AccountDetail data, int index) {
*			boolean result = false;
*			switch(index) {
*				case 0: // produces one constraint
*					result=data.getAccount().hasSuccession(); // has succession at all
*					AccountNumber suc = data.getAccount().getSuccession();
*					int suc1 = suc.getValue1();
*					int suc2 = suc.getValue2();
*					result = (suc1 > 1); // starts above one
*				case 1: // produces a second constraint
*					result=data.getAccount().hasSuccession(); // has succession at all
*					AccountNumber suc = data.getAccount().getSuccession();
*					int suc1 = suc.getValue1();
*					int suc2 = suc.getValue2();
*					result = (suc1 > 9); // start above nine
*			}
*			return result;
*		}
*	}
* </code>
*/
 public abstract String getCategoryName(int index);

/**
* This method is called for to construct selects like:<br>
* <tt>select xxx from yyy where (rule_1) OR (rule_2) ... </tt> with a little
*  tip not to construct the rule_x when getCategoryName returns null, meaning
* everything. Normally you should make sure you returned all of them, i.e. categories are prioritized.
* This method should return the category for a higher level
* (eg. 0 values first-level, 000 values second-level, etc.).
* Example: <code>
*class SequencedCategory extends AccountCategory {
* getTotalCategoryName(return...) {
*	 if(i < 3) return zeros[i] + "0";
*	 return null;
* }
*}
* for(int i=0; i<sql.getActualCount(); i++) {
* 	 ...
* 	 choice.addConstraint(cc=new AccountConstraint(new SequenceCategory()));
* 	 cc.setConstraint(rule_x);
* }
* //continue
*</code>
*/
 public AccountCategory getTotalCategory() { return null; }
}
