// Stand-in for the jConnect JDBC driver's socket-factory hook com.sybase.jdbcx.SybSocketFactory
// (comet.SybaseSocketFactory implements it): only the member this project overrides.
package com.sybase.jdbcx;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Properties;

public interface SybSocketFactory
{
    Socket createSocket(String hostName, int port, Properties props)
        throws IOException, UnknownHostException;
}
