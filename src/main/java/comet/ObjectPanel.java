package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.StoredObject;

import java.awt.Component;

/* 
  This class defines the display methods for editing an object
*/
public class ObjectPanel<T extends StoredObject> extends Form implements ObjectSetter {

	/**
	 * Private, so every public constructor goes through this one path.
	 */
	private ObjectPanel() {}
	
	public ObjectPanel(Class<T> objectClass) {
		this();
	}
		
	/**
	 * Declares ClassNotFoundException for a name that matches no class, although this body never
	 * throws it.
	 */
	public ObjectPanel(String className) throws ClassNotFoundException {
		this();
	}
	
	public ObjectForm<T> getObjectForm(){
		return null;
	}
	
  public boolean getFieldEditability(String aFieldName){
    return false;
  }

  protected void disableLinks(){}

  public boolean getFieldVisibility(String aFieldName){
    return false;
  }

  public String[] getExtraFields(){
    return null;
  }


	public static <O extends StoredObject> ObjectPanel<O> create(Class<O> objectClass){
    return null;
  }

  public void setDisplayValues(){}

  public Component getFieldEditor(String aFieldName){
    return null;
  }

  /**
   * Final, so subclasses cannot report another class. It returns null here.
   */
  public final Class<T> getObjectClass() {
    return null;
   }


  public T getObject(){
    return  null ;
  }

  public void setObject(StoredObject object){
  }

  public void setObject(Id id) {
  }

  /**
   * Returns 0 for every field name, so sorting by it leaves all fields tied.
   */
  public int getFieldOrder(String aFieldName){
    return 0;
  }

  public void setEnabled(boolean aValue){
  }

  public void setObjectValues(){
	}

	/**
	 * Declares Exception, so a failure during creation reaches the caller. Here it returns null.
	 */
	public T newObject() throws Exception {
		return null;
	}

  public void customizeFieldEditor(String aFieldName,Component aComponent){
  }
  
  public String getFieldCaption(String aFieldName){
    return null;
  }

  public ObjectLinkDisplay<?,?> getLinkEditor(String aFieldName){
	  return null;
  }

}
