/*
 * A form that lists the stored objects of one class, filtered, and acts on them with buttons. The
 * main constructor lays out an ObjectFilter, an ObjectTablePane over an ObjectTableModel, and a
 * button panel whose buttons come from the option bits; pressed dispatches on each button's
 * caption. Loading goes through populate, which hands a filter string to the model. New, Edit and
 * Delete open an ObjectForm that reports back through setObject, which reloads and selects the
 * object. search adds a Select button, opens the browser in a FormFrame and remembers the setter
 * that select feeds.
 */
package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectIterator;
import com.bilogicsys.core.ObjectSearchBuilder;
import com.bilogicsys.core.ObjectSearchFilter;
import com.bilogicsys.core.ObjectSearcher;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.OptionNumber;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;
import com.bilogicsys.core.SystemEntity;

import java.awt.Component;

import javax.swing.JPanel;

public class ObjectBrowser<T extends StoredObject> extends Form
  implements OptionNumber, ObjectSearcher<T>, ObjectSetter
{
    protected JPanel buttonPanel;
    private Class<T> objectClass;
    /**
     * Bit set of ObjectForm flags: each button appears only when its flag is set, and the same
     * value is passed to ObjectForm.create.
     */
    private int option;
    private ObjectFilter<T> filter;
    private ObjectTableModel<T> model;
    private ObjectTablePane<T> pane;
    /**
     * Set only by search(entity, setter); while it is null, a double click selects nothing.
     */
    private ObjectSetter setter;

    private ObjectBrowser()
    {
    }

public ObjectBrowser(Class<T> targetClass, StringList fields)
{
	this();
}
  

    public ObjectBrowser(Class<T> targetClass, String title, StringList fields)
    {
  	this();
    }
  
  

    public ObjectBrowser(Class<T> targetClass, int option, StringList fields)
    {
  	this();
    }
    
    
    /**
     * Its filter, a row for each object found, and a button for each thing the option allows: Find, Reload,
     * New, Edit and Delete (Select when a search opened it). A double click on a row selects it.
     */
    public ObjectBrowser(Class<T> targetClass, int option, String title, StringList fields)
    {
  	super(title);
  	objectClass = targetClass;
  	this.option = option;
  	// The filter and the model are both built from the same fields list.
  	add(filter = new ObjectFilter<T>(targetClass, fields));
  	add(pane = new ObjectTablePane<T>(model = new ObjectTableModel<T>(targetClass, fields)));
  	buttonPanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
  	buttonPanel.setAlignmentX(LEFT_ALIGNMENT);
  	// options and names are parallel arrays; option SEARCH|EDIT gives just Find and Edit, in that
  	// order.
  	int[] options = {ObjectForm.SEARCH, ObjectForm.RELOAD, ObjectForm.NEW, ObjectForm.EDIT, ObjectForm.DELETE};
  	String[] names = {"Find", "Reload", "New", "Edit", "Delete"};
  	for (int button = 0; button < names.length; button++)
  		if ((option & options[button]) != 0)
  			buttonPanel.add(new PressButton(names[button]));
  	add(buttonPanel);
  	pane.getTable().addMouseListener(new java.awt.event.MouseAdapter() {
  		public void mouseClicked(java.awt.event.MouseEvent event) {
  			if (event.getClickCount() == 2 && setter != null) select();
  		}
  	});
    }
  
   public ObjectBrowser(
   	Class<T> targetClass,
       	int option, 
	StringList fields, 
	boolean popupFilter, 
	boolean fastFilter, 
	boolean autoLoad, 
	boolean searchRepeat)
	{
		this();
	}
  
   public ObjectBrowser(Class<T> targetClass, 
    	int option,
	String title,	
	StringList fields,
	boolean popupFilter, 
	boolean fastFilter, 
	boolean autoLoad, 
	boolean searchRepeat)
  {
  	this();
  }
    

    public ObjectBrowser(Class<T> targetClass)
    {
    	this();
    }

    public ObjectBrowser(Class<T> targetClass, int option)
    {
    	this();
    }

   public ObjectBrowser(Class<T> targetClass, String title)
    {
    	this();
    }
    

    public ObjectBrowser(Class<T> targetClass, int option, String title, String fields)
    {
    	this();
    }    
    

    public ObjectBrowser(Class<T> targetClass, int option, String title)
    {
    	this();
    }
    
    
    public ObjectBrowser(Class<T> targetClass, String title, String fields)
    {
  	this();
    }

    public static <O extends StoredObject> ObjectBrowser<O> create(Class<O> dataClass,  int option, String title, StringList fields)
    {
	    return new ObjectBrowser<O>(dataClass, option, title, fields);
    }
    
    
    public static ObjectBrowser<? extends StoredObject> create(String className)
    {
    	return null;
    }


     /**
      * Shows the browser in a frame over the tabs, with Select: the selected object goes to the setter, and the
      * frame closes.
      */
     public void search(SystemEntity entity, ObjectSetter setter)
    {
    	this.setter = setter;
    	// Index 0 puts Select ahead of the option buttons.
    	buttonPanel.add(new PressButton("Select"), 0);
    	// Rows are loaded with the filter's current text before the frame opens.
    	populate(entity);
    	Application.attach(new FormFrame(getTitle(), this));
    }

    /** hands the selected object to the setter, and closes the browser */
    private void select()
    {
    	// With nothing selected the setter is not called and the browser stays open.
    	if (getSelectedId() == null) return;
    	// The selected id is turned into a model row, and the object at that row is handed over.
    	setter.setObject(model.get(model.getIndex(getSelectedId())));
    	// Closed as a frame when it has one, otherwise detached by its tab name.
    	if (getFrame() != null) getFrame().close();
    	else Application.detach(getTabName());
    }
    
    
    public void search(SystemEntity entity, ObjectSetter setter, String filter)
    {
    }


    public ObjectSearchFilter getFilter()
    {
	    return null;
    }
    
    public void setFilter(ObjectSearchFilter filter)
    {
	    // nop
    }

    public Class<T> getObjectClass()
    {
    	return objectClass;
    }
    
    

    public Id getSelectedId()
    {
    	return pane.getSelectedId();
    }


	public void pressed(Component c)
    {
    	// Find: the filter's objects; New and Edit: the object's form, whose save comes back through setObject
    	String name = ((PressButton) c).getText();
    	// A form is made only for New, Edit and Delete, from the browser's class, option and
    	// title; for Find, Reload and Select it stays null and is not touched.
    	ObjectForm<T> form = name.matches("New|Edit|Delete") ? ObjectForm.create(objectClass, option, getTitle()) : null;
    	// Find loads with the filter as now typed; Reload passes whatever the model's getFilter
    	// returns.
    	if (name.equals("Find")) populate(null, filter.getFilter());
    	else if (name.equals("Reload")) populate(null, model.getFilter());
    	else if (name.equals("Select")) select();
    	else if (name.equals("New")) form.createObject(this);
    	else if (getSelectedId() != null) {
    		// The form is pointed at the selected object before it edits or deletes it.
    		form.setObject(getSelectedId());
    		if (name.equals("Edit")) form.editObject(this);
    		else form.deleteObject(this);
    	}
    }
    
    /** an object saved or deleted: the rows again, that one selected */
    public void setObject(Id id)
    {
    	// A null id reloads without selecting anything.
    	populate(null, model.getFilter());
    	if (id != null) pane.setSelected(id);
    }
    
    
    public void setObject(StoredObject object)
    {
    	// A null object is passed on as a null id.
    	setObject(object == null ? null : object.getId());
    }
    
    
    
   public int getOptionNumber()
    {
    	return option;
   } 

    public void setOptionNumber(int option)
    {
    	this.option = option;
    }
    
    
   public void resetSearch()
    {
    }
    
    
    public void populate(SystemEntity entity, String filter)
    {
    	model.load(filter);
    }
    
    
     public void populate(SystemEntity entity, ObjectIterator<T> x)
    {
    }  
    

    public void populate(SystemEntity entity)
    {
    	populate(entity, filter.getFilter());
    }
    
    
    public ObjectSearchBuilder<T>getSearchBuilder()
    {
    	return null;
    }
    
    
     public int getObjectCount()
     {
     	// Counts the model's rows, so after a load it is the number of objects found.
     	return model.getRowCount();
     }
     
    
   
} // ObjectBrowser
