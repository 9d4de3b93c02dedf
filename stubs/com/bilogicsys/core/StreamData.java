// Stand-in for the outside core library class com.bilogicsys.core.StreamData: only the members this project calls.
package com.bilogicsys.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/** A stored file or text: its name, content type and bytes, a row of table stream_data by Id. */
public class StreamData {
    private final Id id;
    private final String name, contentType;
    private final byte[] bytes;

    public StreamData(Id id, String name, String contentType, byte[] bytes) {
        this.id = id;
        this.name = name;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public String getName() {
        return name;
    }

    public Id getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /** The stream of this Id; null when there is none. */
    public static StreamData get(Id id) throws Exception {
        if (id == null)
            return null;
        try (Transaction transaction = TransactionManager.getTransaction();
             PreparedStatement select = transaction.getConnection().prepareStatement("select name, content_type, content from stream_data where id = ?")) {
            select.setLong(1, id.get());
            ResultSet row = select.executeQuery();
            return row.next() ? new StreamData(id, row.getString(1), row.getString(2), row.getBytes(3)) : null;
        }
    }

    /** Writes the provider's stream as a new row under the name, unless it throws Data_Not_Changed: then the old Id stays. */
    public static Id save(Transaction transaction, StreamDataProvider provider, Id old, String name) throws Exception {
        byte[] content;
        try (java.io.InputStream in = provider.getStream(new StreamMetadata(old))) {
            content = in.readAllBytes();
        } catch (Data_Not_Changed unchanged) {
            return old;
        }
        try (PreparedStatement insert = transaction.getConnection().prepareStatement("insert into stream_data (name, content_type, content) values (?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
            insert.setString(1, name);
            insert.setString(2, provider.getContentType());
            insert.setBytes(3, content);
            insert.executeUpdate();
            ResultSet key = insert.getGeneratedKeys();
            key.next();
            return new Id(key.getLong(1));
        }
    }
}
