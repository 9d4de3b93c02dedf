// Stand-in for the outside core library class com.bilogicsys.core.StreamDataProvider: only the members this project calls.
package com.bilogicsys.core;

/** Gives a stream's content to store; Data_Not_Changed when the stored one is still right. */
public interface StreamDataProvider {
    String getContentType();

    java.io.InputStream getStream(StreamMetadata metadata) throws Data_Not_Changed, Exception;
}
