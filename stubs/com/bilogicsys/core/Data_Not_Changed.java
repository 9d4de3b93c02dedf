// Stand-in for the outside core library class com.bilogicsys.core.Data_Not_Changed: only the members this project calls.
package com.bilogicsys.core;

/** A provider's data is unchanged, so it is not written again. */
public class Data_Not_Changed extends Exception {
}
