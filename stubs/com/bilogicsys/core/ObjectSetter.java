// Stand-in for the outside core library class com.bilogicsys.core.ObjectSetter: only the members this project calls.
package com.bilogicsys.core;

public interface ObjectSetter {
}
