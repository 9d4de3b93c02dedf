// Stand-in for the outside core library class com.bilogicsys.core.StreamMetadata: only the members this project calls.
package com.bilogicsys.core;

/** What is known of a stream before it is written: the Id it is stored under, null for a new one. */
public class StreamMetadata {
    private final Id id;

    public StreamMetadata(Id id) {
        this.id = id;
    }

    public Id getId() {
        return id;
    }
}
