// Stand-in for the outside core library class com.bilogicsys.core.Detail: only the members this project calls.
package com.bilogicsys.core;

/** A linked object waiting for its parent's save. */
public class Detail {
    private final StoredObject object;

    public Detail(StoredObject object) {
        this.object = object;
    }

    public StoredObject getObject() {
        return object;
    }
}
