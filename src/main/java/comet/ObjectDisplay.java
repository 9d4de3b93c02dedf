/*
 * A LookupDisplay parameterized by a StoredObject class; its public constructors chain to the
 * private no-argument one.
 */
package comet;

import com.bilogicsys.core.StoredObject;

public class ObjectDisplay <T extends StoredObject>  extends LookupDisplay
{
    private ObjectDisplay()
    { 
    }

  public ObjectDisplay(Class<T> objectClass)
  {
  	this();
  }

  public ObjectDisplay(Class<T> objectClass, String title)
  {
  	this();
  }

  public Object getObject()
  {
  	return null;
  }

  public void setObject(Object object)
  {
  }
  
    public Object getStorableValue(Class<?> targetClass)
    {
    	return null;
    }
    
    

} // ObjectDisplay
