/*
 * A Hashtable from any key to any value that also serves as a DataContainer. Its get and put read
 * and write the table itself.
 */
package comet;

import java.awt.Component;
import java.awt.Container;

public class Cargo extends java.util.Hashtable<Object, Object>
		implements
			DataContainer {
	public Object remove(Object key) {
		return null;
	}
	public Object get(Object key) {
		return super.get(key);
	}
	/**
	 * Hashtable rejects a null key or value with a NullPointerException.
	 */
	public Object put(Object key, Object value) {
		return super.put(key, value);
	}
	public Object put(Component component) {
		return null;
	}
	public Object put(Named data) {
		return null;
	}
	public Data getData(String name) {
		return null;
	}
	public static String pack(String data) {
		return null;
	}
	public static String stuffData(String data, DataContainer container) {
		return null;
	}
	public String stuffData(String data) {
		return null;
	}
	public boolean executeSQL(String key) {
		return false;
	}
	public void loadFromForm(Container container) {
	}
	public void unloadToForm(Container container) {
	}
}
