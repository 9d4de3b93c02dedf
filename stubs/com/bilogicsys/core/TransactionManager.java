// Stand-in for the outside core library class com.bilogicsys.core.TransactionManager: only the members this project calls.
package com.bilogicsys.core;

import java.sql.DriverManager;
import java.sql.SQLException;

/** Opens each Transaction on the database that the caller logged in to through setServer. */
public class TransactionManager {
    private static String url, user, password;

    public static void setServer(String url, String user, String password) {
        TransactionManager.url = url;
        TransactionManager.user = user;
        TransactionManager.password = password;
    }

    public static Transaction getTransaction() throws SQLException {
        if (url == null)
            throw new SQLException("no server: call TransactionManager.setServer");
        return new Transaction(DriverManager.getConnection(url, user, password));
    }
}
