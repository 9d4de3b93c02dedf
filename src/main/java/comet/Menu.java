package comet;

import java.awt.Component;
import java.util.Vector;

/**
 * Implements AccessControl, so a Menu can be handed to the MenuList(AccessControl) constructor.
 */
public class Menu extends Form implements AccessControl
{
    public Menu()
    {
    }
	

 
   public Menu(String name)
   {
   	 this();
   }
     
    public boolean execute()
    {
    	return false;
    }


public boolean canAccess(String u)
{
	return false;
}

public String getItem()
{
	return null;
}

public int getItemCount()
{
	return 0;
}



    public void abort()
    {
	    
    }

    public void pressed(Component c)
    {
    	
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
	
	public void setMenuList(MenuList list)
	{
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
	
	public boolean setItem(String key)
	{
		return false;
	}

	public void loadButtonFromSQL(String sql, int keyColumn, int descriptionColumn)
	{
		loadButtonFromSQL(sql, keyColumn, descriptionColumn, Integer.MAX_VALUE);
	}


	/**
	 * Adds a button for each row that canAccess allows.
	 */
	public void loadButtonFromSQL (String sql, int keyColumn, int descriptionColumn, int maxRows)
	{
		SQL db = Application.getSQL();
		Vector<String> keys = new Vector<String>(), descriptions = new Vector<String>();
		if (db.execute(sql))
			while (keys.size() < maxRows && db.next()) {
				keys.add(db.getColumn(keyColumn));
				descriptions.add(db.getColumn(descriptionColumn));
			}
		for (int i = 0; i < keys.size(); i++)
			if (canAccess(keys.get(i)))
				addButton(new PressButton(descriptions.get(i)), keys.get(i), descriptions.get(i));
	}


	public void addButton(PressButton button, String key, String description)
	{
		button.setName(key);
		button.setToolTipText(description);
		add(button);
	}
	
	public void addButton(PressButton button, String description)
	{
	}
	
	public void loadFullMenu()
	{
	}

	public void buttonSetup(String sql, String rights)
	{
	}


	public void setButtonMakerMode(boolean mode)
	{
	}
	
	public void removeButton(PressButton button)
	{
	}
	
	public void setSingleAutoSelect(boolean mode)	
	{
	}

	
} // Menu
