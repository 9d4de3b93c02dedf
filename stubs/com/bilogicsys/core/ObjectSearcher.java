// Stand-in for the outside core library class com.bilogicsys.core.ObjectSearcher: only the members this project calls.
package com.bilogicsys.core;

/** Lets the user pick an object of T, which it hands to the setter. */
public interface ObjectSearcher<T extends StoredObject> {
    void search(SystemEntity entity, ObjectSetter setter);
}
