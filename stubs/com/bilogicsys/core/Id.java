// Stand-in for the outside core library class com.bilogicsys.core.Id: only the members this project calls.
package com.bilogicsys.core;

/** Names a stored row: its number, compared by value. */
public class Id {
    private final long value;

    public Id(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof Id && ((Id) other).value == value;
    }

    public int hashCode() {
        return Long.hashCode(value);
    }

    public String toString() {
        return String.valueOf(value);
    }
}
