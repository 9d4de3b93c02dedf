// Stand-in for the outside core library class com.bilogicsys.core.ObjectSearcher: only the members this project calls.
package com.bilogicsys.core;

public interface ObjectSearcher<T extends StoredObject> {
}
