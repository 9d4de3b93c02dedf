/*
 * A form that shows choices either as a list with a typing field under it, set by setMenuList, or
 * as buttons read from a query by loadButtonFromSQL. In list mode getItem and getDescription read
 * the chosen item from the MenuList, and both are null until a list is set. A button takes its
 * row's key as its component name and the description as caption and tool tip, and
 * loadButtonFromSQL adds one only for keys that canAccess allows.
 */
package comet;

import java.awt.Component;
import java.util.Vector;

public class Menu extends Form implements AccessControl
{
    private MenuList menuList;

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
	return menuList == null ? null : menuList.getItem();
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
		return menuList == null ? null : menuList.getDescription();
	}
	
	/**
	 * Shows the list as a MenuListView, "key description" a line, with a MenuChoiceData field under it: a key
	 * typed there selects its item, and F2 or a double click presses it.
	 */
	public void setMenuList(MenuList list)
	{
		// Kept so that getItem and getDescription can read the selection.
		menuList = list;
		MenuListView view = new MenuListView();
		view.setModel(list);
		view.setCellRenderer(new MenuItemPainter());
		// The view's selection is copied into the list's index, where the getters read it; -1 for
		// no selection makes both return null.
		view.addListSelectionListener(event -> list.setIndex(view.getSelectedIndex()));
		view.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent event) {
				// Presses only when a row is selected, passing the view, which is the same source
				// that the typing field's press key passes.
				if (event.getClickCount() == 2 && view.getSelectedIndex() >= 0) pressed(view);
			}
		});
		// F2 becomes the press key of the typing field.
		MenuChoiceData choice = new MenuChoiceData(java.awt.event.KeyEvent.VK_F2);
		choice.setMenuListView(view);
		add(new javax.swing.JScrollPane(view));
		add(new DataEditor(choice));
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
		// Integer.MAX_VALUE sets no practical row limit.
		loadButtonFromSQL(sql, keyColumn, descriptionColumn, Integer.MAX_VALUE);
	}


	/**
	 * Adds a button for each row that canAccess allows.
	 */
	public void loadButtonFromSQL (String sql, int keyColumn, int descriptionColumn, int maxRows)
	{
		// Runs on the connection that Application.getSQL returns, which this method does not
		// close.
		SQL db = Application.getSQL();
		Vector<String> keys = new Vector<String>(), descriptions = new Vector<String>();
		// All rows are read first, up to maxRows, and buttons are made afterwards; a failed
		// execute adds nothing, and maxRows 0 reads no row.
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
		// The key is stored as the component name, so it can be read back from the button.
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
