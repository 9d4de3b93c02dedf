/*
 * A list model of menu items held as two parallel vectors, keys and descriptions, plus the index
 * of the selected item. Items come from addItem, directly or through loadFromSQL, and an optional
 * AccessControl can refuse a key before it is added. Each item added is reported to every
 * registered listener as a one-row interval at the end. getItem and getDescription read the row at
 * index, and return null when the index lies outside the list.
 */
package comet;

import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public class MenuList implements ListModel
{
    /**
     * Entry i of each vector belongs to item i; addItem appends to both.
     */
    private final Vector<String> keys = new Vector<String>(), descriptions = new Vector<String>();
    private final javax.swing.event.EventListenerList listeners = new javax.swing.event.EventListenerList();
    private AccessControl access;
    /**
     * -1 means nothing is selected; setIndex stores any value unchecked, and the getters guard the
     * range.
     */
    private int index = -1;

    public MenuList()
    {
    }


    public MenuList(AccessControl ac)
    {
  	 this();
  	 access = ac;
    }
    

    public Object getElementAt(int index)
    {
    	// the item's key and description
    	return new String[] {keys.get(index), descriptions.get(index)};
    }
    
    /**
     * The views attached to this model hear of the items added.
     */
    public void addListDataListener(ListDataListener l)
    {
    	listeners.add(ListDataListener.class, l);
    }
    
    public void removeListDataListener(ListDataListener l)
    {
    	listeners.remove(ListDataListener.class, l);
    }
    
    
    public int getSize()
    {
    	return keys.size();
    }
	

   public void setIndex(int index)
   {
   	this.index = index;
   }
	   

public String getItem()
{
	return index < 0 || index >= keys.size() ? null : keys.get(index);
}

/**
 * The rows of the query executed on db.
 */
public void loadFromSQL(SQL db, int keyColumn, int descriptionColumn)
{
	// Reads the rows still left on db, so the query must already have run.
	while (db.next())
		addItem(db.getColumn(keyColumn), db.getColumn(descriptionColumn));
}


public void loadFromSQL(String sql, int keyColumn, int descriptionColumn)
{
	// try-with-resources closes the new connection even when loading throws; a failed execute
	// loads nothing.
	try (SQL db = new SQL()) {
		if (db.execute(sql))
			loadFromSQL(db, keyColumn, descriptionColumn);
	}
}

public String getDescription()
{
	return index < 0 || index >= keys.size() ? null : descriptions.get(index);
}

/**
 * Added unless the access control refuses the key.
 */
public void addItem(String key, String description)
{
	// Without an access control every key is added.
	if (access != null && !access.canAccess(key))
		return;
	keys.add(key);
	descriptions.add(description);
	// The event is built after both vectors grow, so row keys.size()-1 is the new item: the third
	// item is reported as the interval 2 to 2.
	for (ListDataListener listener : listeners.getListeners(ListDataListener.class))
		listener.intervalAdded(new javax.swing.event.ListDataEvent(this, javax.swing.event.ListDataEvent.INTERVAL_ADDED, keys.size() - 1, keys.size() - 1));
}	


public void addItem(Vector<?> k, Vector<?> d)
{
}

public void removeAllItems()
{
}


public void removeItem(String key)
{
}

public void setItem(String key)
{
}

public void refresh()
{
}

public void setLimitedSize(int maxItems)
{
}

public int getLimitedSize()
{
	return 0;
}

public synchronized void swapItems(int i, int j)
{
}

}
