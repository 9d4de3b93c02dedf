// Stand-in for the outside core library class com.bilogicsys.core.ObjectSetter: only the members this project calls.
package com.bilogicsys.core;

/** Is handed an object, or its Id, that a form picked or saved. */
public interface ObjectSetter {
    void setObject(Id id);

    void setObject(StoredObject object);
}
