/*
 * Exercises two connection paths. An MSQL connection to an in-memory HSQLDB database runs
 * statements, steps through rows and passes errors to its message handler. The Sybase socket
 * factory then opens TLS sockets against two local echo servers: one whose certificate is in the
 * trust store, and one whose certificate is not. keytool builds the stores in a temporary folder
 * and server starts each echo server on its own thread. The trust store reaches the JDK through
 * system properties that are cleared afterwards.
 */
package comet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import static org.junit.jupiter.api.Assertions.*;

/** A second JDBC driver and the Sybase driver's SSL sockets. */
class ConnectionsTest {

    @Test
    void aSecondDriverRunsStatementsAndReportsItsErrors() {
        List<Object> messages = new ArrayList<>();
        MSQL hsql = new MSQL("jdbc:hsqldb:mem:second;user=SA");
        // Each message the handler receives is kept, so the failing query below can be checked for
        // a report.
        hsql.setMessageHandler((message, error) -> messages.add(message));
        assertTrue(hsql.execute("create table rate (currency varchar(3), rate decimal(10, 4))"));
        assertTrue(hsql.execute("insert into rate values ('USD', 1.25), ('EUR', 1.4)"));
        assertTrue(hsql.execute("select currency, rate from rate order by currency"));
        assertTrue(hsql.next());
        assertEquals("EUR", hsql.getColumn(1));
        assertTrue(hsql.next());
        assertEquals("USD", hsql.getColumn(1));
        assertFalse(hsql.next());
        // A query on a missing table makes execute return false, sets a non-zero error and sends
        // at least one message.
        assertFalse(hsql.execute("select nothing from nowhere"));
        assertNotEquals(0, hsql.getError());
        assertFalse(messages.isEmpty());
        hsql.close();

        // No driver accepts this URL, so connect returns false and the DriverManager's "No
        // suitable driver" text arrives as the first message.
        MSQL none = new MSQL("jdbc:nothing:here");
        none.setMessageHandler((message, error) -> messages.add(message));
        messages.clear();
        assertFalse(none.connect());
        assertTrue(messages.get(0).toString().contains("No suitable driver"), messages.toString());
    }

    static void keytool(File folder, String... arguments) throws Exception {
        // Runs the keytool of the running JDK, found under java.home, in the given folder, and
        // fails the test unless it exits with 0.
        List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/keytool").getPath()));
        command.addAll(List.of(arguments));
        assertEquals(0, new ProcessBuilder(command).directory(folder).inheritIO().start().waitFor());
    }

    /**
     * A TLS server with the key in the store that answers the line it reads with "echo " and the line. The
     * stores are JKS: after the PDF viewer had added its BouncyCastle provider, a PKCS12 store's key failed
     * to decrypt in the full run.
     */
    static SSLServerSocket server(File store) throws Exception {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port, with a backlog of 1 and bound to loopback only;
        // callers read the port back through getLocalPort.
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Serves a single connection and then ends; the stranger server's refused handshake lands
        // in the catch.
        new Thread(() -> {
            try (Socket client = server.accept()) {
                String line = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
                new PrintWriter(client.getOutputStream(), true).println("echo " + line);
            } catch (Exception e) {
                // a refused handshake ends the exchange
            }
        }).start();
        return server;
    }

    @Test
    void theSocketIsPastTheHandshakeWithATrustedServerOnly(@TempDir File folder) throws Exception {
        // Two independent self-signed key pairs are made. Only trusted's certificate is exported
        // and imported into trust.jks, so nothing the client trusts vouches for stranger.
        for (String name : new String[] {"trusted", "stranger"})
            keytool(folder, "-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-validity", "2",
                "-storetype", "JKS", "-keystore", name + ".jks", "-storepass", "changeit", "-keypass", "changeit");
        keytool(folder, "-exportcert", "-alias", "trusted", "-keystore", "trusted.jks", "-storepass", "changeit", "-file", "trusted.cer");
        keytool(folder, "-importcert", "-noprompt", "-alias", "trusted", "-file", "trusted.cer", "-storetype", "JKS", "-keystore", "trust.jks", "-storepass", "changeit");
        // Points the JDK's default trust store at trust.jks; the finally block clears all three
        // properties again.
        System.setProperty("javax.net.ssl.trustStore", new File(folder, "trust.jks").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");
        try (SSLServerSocket trusted = server(new File(folder, "trusted.jks")); SSLServerSocket stranger = server(new File(folder, "stranger.jks"))) {
            String host = InetAddress.getLoopbackAddress().getHostAddress();
            try (SSLSocket socket = (SSLSocket) new SybaseSocketFactory().createSocket(host, trusted.getLocalPort(), null, 0)) {
                // getSession runs the handshake if it has not run yet, so a valid session shows
                // the handshake completed against the trusted certificate.
                assertTrue(socket.getSession().isValid());
                new PrintWriter(socket.getOutputStream(), true).println("hello");
                assertEquals("echo hello", new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
            }
            // The three-argument createSocket against the untrusted server fails its handshake
            // with SSLHandshakeException.
            assertThrows(SSLHandshakeException.class, () -> new SybaseSocketFactory().createSocket(host, stranger.getLocalPort(), null));
        } finally {
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            System.clearProperty("javax.net.ssl.trustStoreType");
        }
    }
}
