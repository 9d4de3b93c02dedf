package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;
import com.bilogicsys.core.converter.ValueConverter;

import java.lang.reflect.Method;

/**
 * Swing table model for rows of T. A JTable reads it through getRowCount, getColumnCount and
 * getValueAt. Subclasses decide in append(StoredObject, String) which objects go in.
 */
public abstract class AbstractObjectTableModel<T extends StoredObject> extends javax.swing.table.AbstractTableModel { 
protected int maxRowCount;
protected java.util.Vector<Object[]> rows;
protected String[] headers;
protected Class<?>[] columnClasses;
/**
 * Hashtable rejects null keys and null values with NullPointerException. So neither converterList
 * nor marks can hold a null key or a null value.
 */
protected java.util.Hashtable<String, ValueConverter<?>> converterList;
protected java.util.Hashtable<Id, Character> marks;
protected boolean markSupported;
protected Class<T> objectClass;
protected StringList browseColumns;
/**
 * This is a boxed Character, so it may be null, unlike the char returned by getMark. The parameter
 * of setMark(Character) shadows it.
 */
protected Character mark; 
private String filter;
private int linkType;
public AbstractObjectTableModel(Class<T> objectClass, boolean markSupported) {
	this();
	this.objectClass = objectClass;
	this.markSupported = markSupported;
	rows = new java.util.Vector<Object[]>();
	marks = new java.util.Hashtable<Id, Character>();
}
private AbstractObjectTableModel() {
}
public void remove(Id id) {
	rows.remove(getIndex(id));
	marks.remove(id);
	fireTableDataChanged();
}
public void remove(StoredObject object) {
}
/** A row holds its object. */
@SuppressWarnings("unchecked")
public T get(int row) {
	return (T) rows.get(row)[0];
}
public boolean append(String filter) {
	return false;
}
protected abstract boolean append(StoredObject object, String filter);
/**
 * The objects that match the filter (lines of property=value); false, with the table empty, when the
 * store cannot list them.
 */
public boolean load(String filter) {
	this.filter = filter;
	return fill(() -> StoredObject.list(objectClass, filter), filter);
}
/** the rows of the objects listed; false, with a message, when the store cannot list them */
private boolean fill(java.util.concurrent.Callable<com.bilogicsys.core.ObjectIterator<T>> list, String filter) {
	clear();
	try {
		for (com.bilogicsys.core.ObjectIterator<T> objects = list.call(); objects.hasNext(); )
			append(objects.next(), filter);
		return true;
	} catch (Exception e) {
		Application.message(e.getMessage());
		return false;
	} finally {
		fireTableDataChanged();
	}
}
public boolean load() {
	return load(filter);
}
public void clear() {
	rows.clear();
	marks.clear();
	fireTableDataChanged();
}
public Id getId(int row) {
	return get(row).getId();
}
/** -1 for an Id that no row holds */
public int getIndex(Id id) {
	for (int row = 0; row < rows.size(); row++)
		if (getId(row).equals(id))
			return row;
	return -1;
}
public int getIndex(StoredObject object) {
	return 0;
}
public String getFilter() {
	return filter;
}
public void setFilter(String filter) {
}
public Class<T> getObjectClass() {
	return objectClass;
}
public int getRowCount() {
	return rows.size();
}
/**
 * The objects linked to linkedObject under the link type.
 */
public boolean loadLinks(StoredObject linkedObject, String filter) {
	return fill(() -> linkedObject.listLinks(objectClass, linkType), filter);
}
public boolean loadLinks(StoredObject linkedObject) {
	return loadLinks(linkedObject, null);
}
/**
 * This is final, as setLinkType is, so subclasses cannot override link type handling.
 */
public final int getLinkType() {
	return linkType;
}
/** ' ' for a row without a mark */
public char getMark(int row) {
	return getMark(getId(row));
}
public char getMark(Id id) {
	return marks.getOrDefault(id, ' ');
}
public void setMark(char mark, Id id) {
	marks.put(id, mark);
	fireTableRowsUpdated(getIndex(id), getIndex(id));
}
public void setMark(char mark, int row) {
}
public void setMark(Character mark) {
}
public final void setLinkType(int linkType) {
	this.linkType = linkType;
}
/** the browse columns, after the mark when marks are supported */
public int getColumnCount() {
	return browseColumns.size() + (markSupported ? 1 : 0);
}
/**
 * Protected helper overload. The public getColumnClass(int) below is the TableModel method that
 * JTable calls.
 */
protected Class<?> getColumnClass(String split, Method method) {
	return null;
}
/** the browse column's property, after the mark column when there is one */
private String property(int column) {
	return browseColumns.get(column - (markSupported ? 1 : 0));
}
public Class<?> getColumnClass(int column) {
	try {
		return markSupported && column == 0 ? Character.class : sanitizeColumnClass(StoredObject.getType(objectClass, property(column)));
	} catch (NoSuchMethodException e) {
		return Object.class;
	}
}
/** the property's name, its words apart: PostCode gives Post Code */
public String getColumnCaption(String column) {
	return column.replaceAll("([a-z])([A-Z])", "$1 $2");
}
public void removeMark(int row) {
}
public void removeMark(Id id) {
	marks.remove(id);
	fireTableRowsUpdated(getIndex(id), getIndex(id));
}
/** a primitive type's box, Object for a type that the table does not paint */
protected Class<?> sanitizeColumnClass(Class<?> column) {
	return column == int.class || column == long.class || column == double.class ? Number.class : column == boolean.class ? Boolean.class
		: column.isPrimitive() || column == Id.class ? Object.class : column;
}
public int getColumnOrder(String columnName) {
	return 0;
}
public String[] getExtraColumns() {
	return null; 
}
public boolean getColumnVisibility(String columnName) {
	return false;
}
public Object getValueAt(int row, int column) {
	try {
		return markSupported && column == 0 ? getMark(row) : get(row).getValue(property(column));
	} catch (Exception e) {
		return null;
	}
}
public boolean isCellEditable(int row, int column) {
	return false;
}
public String getColumnName(int column) {
	return markSupported && column == 0 ? "" : getColumnCaption(property(column));
}
public boolean isModified() {
	return false;
}
public void setOrderByClause(String orderBy) {
}
public String getOrderByClause() {
	return null;  
}
public StringList getBrowseColumns() {
	return browseColumns;
}
public String getEffectiveFilter(String filter) {
	return null;
}
public void setMaximumRowCount(int rowCount) {
}
public int getMaximumRowCount() {
	return 0;
}
public boolean containsId(Id id) {
	return false; 
}
}
