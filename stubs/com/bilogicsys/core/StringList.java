// Stand-in for the outside core library class com.bilogicsys.core.StringList: only the members this project calls.
package com.bilogicsys.core;

public class StringList extends java.util.ArrayList<String> {
}
