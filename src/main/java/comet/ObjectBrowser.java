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

/**
 * T is bounded by StoredObject, so the browser only ever searches, returns or sets stored objects.
 */
public class ObjectBrowser<T extends StoredObject> extends Form
  implements OptionNumber, ObjectSearcher<T>, ObjectSetter
{
    protected JPanel buttonPanel;

    /**
     * Private, so a browser is always created with a target class through a public constructor or
     * a create method.
     */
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
  
  

    /**
     * Overloaded with (Class, int, String). A call passing a bare null as the third argument is
     * ambiguous and needs a cast.
     */
    public ObjectBrowser(Class<T> targetClass, int option, StringList fields)
    {
  	this();
    }
    
    
    /**
     * Overloaded with (Class, int, String, String). A bare null for the fields is ambiguous and
     * needs a cast to StringList or String.
     */
    public ObjectBrowser(Class<T> targetClass, int option, String title, StringList fields)
    {
  	this();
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
    
    
    /**
     * Overloaded with (Class, String, StringList). A bare null for the fields is ambiguous and
     * needs a cast.
     */
    public ObjectBrowser(Class<T> targetClass, String title, String fields)
    {
  	this();
    }

    /**
     * The class token fixes the type argument, so create(X.class, ...) yields ObjectBrowser<X>
     * without a cast.
     */
    public static <O extends StoredObject> ObjectBrowser<O> create(Class<O> dataClass,  int option, String title, StringList fields)
    {
	    return null;
    }
    
    
    /**
     * The class is known only by name at run time, so the result can only be typed with a
     * wildcard. Callers must cast to use a specific T.
     */
    public static ObjectBrowser<? extends StoredObject> create(String className)
    {
    	return null;
    }


     public void search(SystemEntity entity, ObjectSetter setter)
    {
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
    	return null;
    }
    
    

    public Id getSelectedId()
    {
    	return null;
    }


	public void pressed(Component c)
    {
   		 
    }
    
    public void setObject(Id id)
    {
    }
    
    
    public void setObject(StoredObject pd)
    {
    }
    
    
    
   public int getOptionNumber()
    {
    	return 0;
   } 

    public void setOptionNumber(int option)
    {
    }
    
    
   public void resetSearch()
    {
    }
    
    
    public void populate(SystemEntity entity, String filter)
    {
    }
    
    
     /**
      * The iterator is typed with T, so only objects of the browser's own class can be fed in.
      */
     public void populate(SystemEntity entity, ObjectIterator<T> x)
    {
    }  
    

    public void populate(SystemEntity entity)
    {
    }
    
    
    public ObjectSearchBuilder<T>getSearchBuilder()
    {
    	return null;
    }
    
    
     public int getObjectCount()
     {
     	return 0;
     }
     
    
   
} // ObjectBrowser
