// Stand-in for the outside core library class com.bilogicsys.core.Transaction: only the members this project calls.
package com.bilogicsys.core;

import java.sql.Connection;
import java.sql.SQLException;

/** The work of one save on one connection: commit keeps it all, rollback none of it. */
public class Transaction implements AutoCloseable {
    private final Connection connection;
    /** objects that got their Id in this transaction: a rollback takes it back */
    private final java.util.List<StoredObject> created = new java.util.ArrayList<>();

    Transaction(Connection connection) throws SQLException {
        this.connection = connection;
        connection.setAutoCommit(false);
    }

    Connection getConnection() {
        return connection;
    }

    void created(StoredObject object) {
        created.add(object);
    }

    public void commit() throws SQLException {
        connection.commit();
        created.clear();
    }

    public void rollback() {
        try {
            connection.rollback();
        } catch (SQLException e) {
        }
        for (StoredObject object : created)
            object.setId(null);
        created.clear();
    }

    public void close() {
        try {
            connection.close();
        } catch (SQLException e) {
        }
    }
}
