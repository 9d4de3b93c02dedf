package comet;

import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

/**
 * As a ListModel, getSize and getElementAt must agree, because a JList reads rows 0 to
 * getSize()-1.
 */
public class MenuList implements ListModel
{
    public MenuList()
    {
    }


    /**
     * Takes an AccessControl, which Menu implements, so a Menu can be passed in directly.
     */
    public MenuList(AccessControl ac)
    {
  	 this();
    }
    

    public Object getElementAt(int index)
    {
    	return null;
    }
    
    /**
     * Listeners are not stored, so views attached to this model get no change events from it.
     */
    public void addListDataListener(ListDataListener l)
    {
    }
    
    public void removeListDataListener(ListDataListener l)
    {
    }
    
    
    public int getSize()
    {
    	return 0;
    }
	

   public void setIndex(int index)
   {
   	
   }
	   

public String getItem()
{
	return null;
}

public void loadFromSQL(SQL db, int keyColumn, int descriptionColumn)
{
}


public void loadFromSQL(String sql, int keyColumn, int descriptionColumn)
{
}

public String getDescription()
{
	return null;
}

public void addItem(String key, String description)
{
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

/**
 * Synchronized on the list instance, so two swaps on the same list never interleave.
 */
public synchronized void swapItems(int i, int j)
{
}

}
