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
public AbstractObjectTableModel(Class<T> objectClass, boolean markSupported) {
	this();
}
private AbstractObjectTableModel() {
}
public void remove(Id id) {
}
public void remove(StoredObject object) {
}
public T get(int row) {
	return null;
}
public boolean append(String filter) {
	return false;
}
protected abstract boolean append(StoredObject object, String filter);
public boolean load(String filter) {
	return false;
}
public boolean load() {
	return false;
}
public void clear() {
}
public Id getId(int row) {
	return null;
}
public int getIndex(Id id) {
	return 0;  
}
public int getIndex(StoredObject object) {
	return 0;
}
public String getFilter() {
	return null;  
}
public void setFilter(String filter) {
}
public Class<T> getObjectClass() {
	return null;
}
public int getRowCount() {
	return 0; 
}
public boolean loadLinks(StoredObject linkedObject, String filter) {
	return false; 
}
public boolean loadLinks(StoredObject linkedObject) {
	return false;
}
/**
 * This is final, as setLinkType is, so subclasses cannot override link type handling.
 */
public final int getLinkType() {
	return 0;
}
public char getMark(int row) {
	return '\0';
}
public char getMark(Id id) {
	return '\0';
}
public void setMark(char mark, Id id) {
}
public void setMark(char mark, int row) {
}
public void setMark(Character mark) {
}
public final void setLinkType(int linkType) {
}
public int getColumnCount() {
	return 0;
}
/**
 * Protected helper overload. The public getColumnClass(int) below is the TableModel method that
 * JTable calls.
 */
protected Class<?> getColumnClass(String split, Method method) {
	return null;
}
public Class<?> getColumnClass(int column) {
	return null;
}
public String getColumnCaption(String column) {
	return null;
}
public void removeMark(int row) {
}
public void removeMark(Id id) {
}
protected Class<?> sanitizeColumnClass(Class<?> column) {
	return null;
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
	return null;
}
public boolean isCellEditable(int row, int column) {
	return false;
}
public String getColumnName(int column) {
	return null;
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
	return null; 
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
