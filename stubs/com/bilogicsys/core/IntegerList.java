// Stand-in for the outside core library class com.bilogicsys.core.IntegerList: only the members this project calls.
package com.bilogicsys.core;

public class IntegerList extends java.util.ArrayList<Integer> {
}
