// Stand-in for the outside core library class com.bilogicsys.core.converter.ValueConverter: only the members this project calls.
package com.bilogicsys.core.converter;

public interface ValueConverter<T> {
}
