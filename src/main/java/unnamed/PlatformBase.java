package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp's TLS platform under the app's names (TlsPlatform is the same class): the JDK's own TLS. A
 * provider's platform (ConscryptPlatform, OpenJsseTlsPlatform) overrides the parts it does itself;
 * createSslContext and newSSLContext, configureTlsSocket and configureSocket are each one step under two
 * spellings.
 */
public class PlatformBase {
    public SSLContext createSslContext() throws NoSuchAlgorithmException {
        return newSSLContext();
    }

    public SSLContext newSSLContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    /** Sets up ALPN (protocols, okhttp's Protocol list) and SNI on the socket; the JDK default does none. */
    public void configureTlsSocket(SSLSocket socket, String hostname, List protocols) {
        configureSocket(socket, hostname, protocols);
    }

    public void configureSocket(SSLSocket socket, String hostname, List protocols) {
    }

    /** The ALPN protocol the handshake chose, or null. */
    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    public SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = createSslContext();
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new AssertionError("No System TLS: " + e, e);
        }
    }

    /** The system's one X509 trust manager. */
    public X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager[] managers = factory.getTrustManagers();
            if (managers.length != 1 || !(managers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers: " + java.util.Arrays.toString(managers));
            }
            return (X509TrustManager) managers[0];
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
