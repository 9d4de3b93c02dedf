// Stand-in for the outside core library class com.bilogicsys.core.StreamData: only the members this project calls.
package com.bilogicsys.core;

public class StreamData {
}
