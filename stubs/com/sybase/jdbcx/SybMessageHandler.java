// Stand-in for the jConnect JDBC driver's server-message hook com.sybase.jdbcx.SybMessageHandler
// (hplus.DataBackUp implements it): only the member this project implements.
package com.sybase.jdbcx;

import java.sql.SQLException;

public interface SybMessageHandler
{
    /** Receives a server message; returns the exception to raise, or null to swallow it. */
    SQLException messageHandler(SQLException sqe);
}
