package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.Transaction;

import java.awt.Component;

/* 
  This class defines the display methods for editing an object
*/
public class ObjectPanel<T extends StoredObject> extends Form implements ObjectSetter {

	private Class<T> objectClass;
	private T object;
	/** the field editors, by property */
	private final java.util.Map<String, Component> editors = new java.util.LinkedHashMap<String, Component>();
	ObjectForm<T> form;

	/**
	 * Private, so every public constructor goes through this one path.
	 */
	private ObjectPanel() {}
	
	/**
	 * An editor for each property, and each extra (link) field, in getFieldOrder's order, where
	 * getFieldVisibility allows: the caller's getFieldEditor, else a text field, a NumericDisplay, a
	 * DateDisplay, a CheckBox or, for an Id, an ObjectFileDisplay, captioned by getFieldCaption.
	 */
	public ObjectPanel(Class<T> objectClass) {
		this();
		this.objectClass = objectClass;
		java.util.List<String> fields = new java.util.ArrayList<String>(StoredObject.getProperties(objectClass));
		fields.addAll(java.util.Arrays.asList(getExtraFields()));
		fields.sort(java.util.Comparator.comparingInt(this::getFieldOrder));
		for (String field : fields) {
			if (!getFieldVisibility(field)) continue;
			Component editor = getFieldEditor(field);
			Class<?> type;
			try {
				type = StoredObject.getType(objectClass, field);
			} catch (NoSuchMethodException linkField) {
				type = null;
			}
			if (editor == null && type == null) editor = getLinkEditor(field);
			else if (editor == null && type == com.bilogicsys.core.Id.class) editor = new ObjectFileDisplay(getFieldCaption(field));
			else if (editor == null && (type == boolean.class || type == Boolean.class)) editor = new CheckBox(getFieldCaption(field));
			else if (editor == null && java.util.Date.class.isAssignableFrom(type)) editor = new DateDisplay(new DateData(), getFieldCaption(field));
			else if (editor == null && (type.isPrimitive() || Number.class.isAssignableFrom(type)))
				editor = new NumericDisplay(new NumericData(0, 15, type == double.class || type == Double.class || type == java.math.BigDecimal.class ? 2 : 0, true, false), getFieldCaption(field));
			else if (editor == null) editor = new DataDisplay(new TextData(40), getFieldCaption(field));
			if (editor == null) continue;
			if (editor instanceof ObjectFileDisplay) ((ObjectFileDisplay) editor).setIdMethod(setter(field));
			if (editor instanceof ObjectTextDisplay) ((ObjectTextDisplay) editor).setIdMethod(setter(field));
			customizeFieldEditor(field, editor);
			editor.setEnabled(getFieldEditability(field));
			editors.put(field, editor);
			add(editor);
		}
	}
		
	/**
	 * Declares ClassNotFoundException for a name that matches no class, although this body never
	 * throws it.
	 */
	public ObjectPanel(String className) throws ClassNotFoundException {
		this();
	}
	
	/** the setter of an Id property, which an Id editor's save calls */
	private java.lang.reflect.Method setter(String field) {
		try {
			return objectClass.getMethod("set" + field, Id.class);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	public ObjectForm<T> getObjectForm(){
		return form;
	}
	
  public boolean getFieldEditability(String aFieldName){
    return true;
  }

  protected void disableLinks(){}

  public boolean getFieldVisibility(String aFieldName){
    return true;
  }

  /** the link fields, which getLinkEditor shows; none here */
  public String[] getExtraFields(){
    return new String[0];
  }


	/** the class's own panel, named after it (CustomerPanel for Customer), else a plain one */
	@SuppressWarnings("unchecked")
	public static <O extends StoredObject> ObjectPanel<O> create(Class<O> objectClass){
    try {
      return (ObjectPanel<O>) Class.forName(objectClass.getName() + "Panel").getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      return new ObjectPanel<O>(objectClass);
    }
  }

  /** the object's values in the editors; an Id editor and a link display load what they show */
  public void setDisplayValues(){
    for (java.util.Map.Entry<String, Component> field : editors.entrySet()) {
      Component editor = field.getValue();
      Object value;
      try {
        value = object.getValue(field.getKey());
      } catch (Exception linkField) {
        value = null;
      }
      if (editor instanceof CheckBox) ((CheckBox) editor).setSelected(Boolean.TRUE.equals(value));
      else if (editor instanceof ObjectFileDisplay) ((ObjectFileChooser) ((ObjectFileDisplay) editor).getContent()).setId((Id) value);
      else if (editor instanceof ObjectTextDisplay) ((ObjectTextEditor) ((ObjectTextDisplay) editor).getEditor()).setId((Id) value);
      else if (editor instanceof ObjectLinkDisplay) ((ObjectLinkDisplay<?, ?>) editor).reload();
      else if (editor instanceof LabeledComponent && ((LabeledComponent) editor).getContent() instanceof DataEditor)
        DataCellPainter.show(((DataEditor) ((LabeledComponent) editor).getContent()).data, value);
      editor.repaint();
    }
  }

  /**
   * The panel's part of a save in the Transaction: each Id editor's stream first (it sets the object's Id
   * property), the object, then each link display's links.
   */
  void save(Transaction transaction) throws Exception {
    for (Component editor : editors.values())
      if (editor instanceof ObjectFileDisplay) ((ObjectFileChooser) ((ObjectFileDisplay) editor).getContent()).save(object, transaction, true);
      else if (editor instanceof ObjectTextDisplay) ((ObjectTextDisplay) editor).save(object, transaction, true);
    object.save(transaction);
    for (Component editor : editors.values())
      if (editor instanceof ObjectLinkDisplay) ((ObjectLinkDisplay<?, ?>) editor).save(object, transaction, true);
  }

  /** the save was rolled back: each link display hears of it */
  void rollback() {
    for (Component editor : editors.values())
      if (editor instanceof ObjectLinkDisplay) ((ObjectLinkDisplay<?, ?>) editor).rollback();
  }

  public Component getFieldEditor(String aFieldName){
    return null;
  }

  /**
   * Final, so subclasses cannot report another class.
   */
  public final Class<T> getObjectClass() {
    return objectClass;
   }


  public T getObject(){
    return  object ;
  }

  @SuppressWarnings("unchecked")
  public void setObject(StoredObject object){
    this.object = (T) object;
    setDisplayValues();
  }

  /** the stored object of the Id */
  public void setObject(Id id) {
    try {
      setObject(StoredObject.get(objectClass, id));
    } catch (Exception e) {
      message(e.getMessage());
    }
  }

  /**
   * The property's place among the class's properties, the extra fields after them, so sorting by it
   * keeps that order.
   */
  public int getFieldOrder(String aFieldName){
    int order = StoredObject.getProperties(objectClass).indexOf(aFieldName);
    return order >= 0 ? order : 1000 + java.util.Arrays.asList(getExtraFields()).indexOf(aFieldName);
  }

  /** each editor that getFieldEditability allows */
  public void setEnabled(boolean aValue){
    for (java.util.Map.Entry<String, Component> field : editors.entrySet())
      if (field.getValue() instanceof java.awt.Container) Form.setEnabled((java.awt.Container) field.getValue(), aValue && getFieldEditability(field.getKey()));
  }

  /** the editors' values back in the object: a number's value, a box's state, a date or the text */
  public void setObjectValues(){
    for (java.util.Map.Entry<String, Component> field : editors.entrySet())
      try {
        Component editor = field.getValue();
        if (editor instanceof CheckBox) object.setValue(field.getKey(), ((CheckBox) editor).isSelected());
        else if (editor instanceof LabeledComponent && ((LabeledComponent) editor).getContent() instanceof DataEditor) {
          Data data = (Data) ((DataEditor) ((LabeledComponent) editor).getContent()).data;
          object.setValue(field.getKey(), data.isNumeric() ? (Object) data.getValue() : data.getText());
        }
      } catch (Exception e) {
        message(field.getKey() + ": " + e.getMessage());
      }
	}

	/**
	 * Declares Exception, so a failure during creation reaches the caller: a new object of the class.
	 */
	public T newObject() throws Exception {
		return objectClass.getDeclaredConstructor().newInstance();
	}

  public void customizeFieldEditor(String aFieldName,Component aComponent){
  }
  
  /** the name's words apart: PostCode gives Post Code */
  public String getFieldCaption(String aFieldName){
    return aFieldName.replaceAll("([a-z])([A-Z])", "$1 $2");
  }

  public ObjectLinkDisplay<?,?> getLinkEditor(String aFieldName){
	  return null;
  }

}
