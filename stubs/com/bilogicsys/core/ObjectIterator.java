// Stand-in for the outside core library class com.bilogicsys.core.ObjectIterator: only the members this project calls.
package com.bilogicsys.core;

public interface ObjectIterator<T extends StoredObject> extends java.util.Iterator<T> {
}
