// Stand-in for the outside core library class com.bilogicsys.core.ObjectSearchBuilder: only the members this project calls.
package com.bilogicsys.core;

public class ObjectSearchBuilder<T extends StoredObject> {
}
