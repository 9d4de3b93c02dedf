/*
 * Supplies TLS sockets to the Sybase JDBC driver through its SybSocketFactory hook. Each
 * createSocket builds a fresh NoCheckSSLSocketFactory, whose TLS context uses
 * NoCheckX509TrustManager, and that manager hands every server certificate chain to the platform's
 * default trust manager. The socket is returned only after its handshake completes.
 */
package comet;

import com.sybase.jdbcx.SybSocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SybaseSocketFactory implements SybSocketFactory
{
    public Socket createSocket(String hostName, int port, Properties parms, int unused) throws IOException, UnknownHostException
    {
        // The last argument is ignored, so both overloads behave alike.
        return createSocket(hostName, port, parms);
    }

    /**
     * The SSL socket to the server, past its handshake.
     */
    @Override
    public Socket createSocket(String hostName, int port, Properties parms) throws IOException, UnknownHostException
    {
        // 0 Port is CompressedSocket for UltraLite, which is not served here
        try
        {
            SSLSocket socket = (SSLSocket) new NoCheckSSLSocketFactory().getSocketFactory().createSocket(hostName, port);
            // Handshaking here makes certificate and protocol failures come out of createSocket
            // instead of the first read or write.
            socket.startHandshake();
            return socket;
        }
        catch (IOException e)
        {
            // IOExceptions pass through unchanged; only other exceptions, such as those from
            // building the SSL context, are wrapped.
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
    }
    
    class NoCheckX509TrustManager implements X509TrustManager 
    {
        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException 
        {
        }
        
        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException 
        {
            // The chain is judged by the JVM's default trust store, which is looked up anew on
            // each check.
            defaultTrustManager().checkServerTrusted(certs, authType);
        }
        
        private X509TrustManager defaultTrustManager() throws CertificateException
        {
            try
            {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore makes the factory use the JVM's default trust store.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers())
                {
                    if (manager instanceof X509TrustManager)
                        return (X509TrustManager) manager;
                }
            }
            catch (GeneralSecurityException e)
            {
                throw new CertificateException(e);
            }
            // Reached only when no X509TrustManager is among the factory's managers.
            throw new CertificateException("No default X509TrustManager available");
        }
        
        public X509Certificate[] getAcceptedIssuers() 
        {
            return null;
        }        
    }
    
    class NoCheckHostnameVerifier implements HostnameVerifier
    {
        @Override
        public boolean verify(String host, SSLSession session) 
        {
            return false;
        }      
    }
    
    /**
     * Sockets of a TLS context whose server certificates NoCheckX509TrustManager checks.
     */
    class NoCheckSSLSocketFactory
    {
        /**
         * SSLContext.getInstance can throw a checked exception, which is why the constructor
         * declares Exception.
         */
        private final SSLContext context = SSLContext.getInstance("TLS");

        public NoCheckSSLSocketFactory() throws Exception
        {
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // leaves the default source.
            context.init(null, new TrustManager[] {new NoCheckX509TrustManager()}, null);
        }
        
        public SSLSocketFactory getSocketFactory()
        {
            return context.getSocketFactory();
        }        
    }
}
