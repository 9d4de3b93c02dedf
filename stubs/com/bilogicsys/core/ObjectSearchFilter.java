// Stand-in for the outside core library class com.bilogicsys.core.ObjectSearchFilter: only the members this project calls.
package com.bilogicsys.core;

public class ObjectSearchFilter {
}
