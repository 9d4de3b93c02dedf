// Stand-in for the outside core library class com.bilogicsys.core.StreamDataProvider: only the members this project calls.
package com.bilogicsys.core;

public interface StreamDataProvider {
}
