/*
 * A TLS platform backed by the OpenJSSE security provider. It creates TLSv1.3 SSL contexts and the
 * default X509 trust manager from that provider. isSupported is computed once, when the class
 * loads, by looking up the OpenJSSE class without initializing it, so callers can test it before
 * calling the constructor, which needs that class. configureSocket does nothing, and
 * getSelectedProtocol always returns null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseTlsPlatform extends TlsPlatform {
    public static final boolean isSupported;
    public final Provider provider;

    public OpenJsseTlsPlatform() {
        OpenJSSE openJSSE = new OpenJSSE();
        this.provider = openJSSE;
    }

    public final void configureSocket(SSLSocket sslSocket, String str, List protocols) {
    }

    public final String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    public final SSLContext newSSLContext() throws NoSuchAlgorithmException {
        // TLSv1.3 is requested explicitly from this provider; if the provider lacks it,
        // NoSuchAlgorithmException is thrown.
        SSLContext instance = SSLContext.getInstance("TLSv1.3", this.provider);
        instance.getClass();
        return instance;
    }

    public final X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // A null KeyStore makes the factory load its provider's default trust material.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            trustManagers.getClass();
            // Only a result of exactly one manager that is an X509TrustManager is accepted; any
            // other array is logged in full, and the method returns null.
            if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
                TrustManager trustManager = trustManagers[0];
                trustManager.getClass();
                return (X509TrustManager) trustManager;
            }
            String it = Arrays.toString(trustManagers);
            it.getClass();
            Log3.warn("Unexpected default trust managers: ".concat(it));
            return null;
        } catch (Throwable th) {
            // Any throwable, including checked ones such as KeyStoreException, leaves unchanged;
            // sneakyThrow throws itself, and the outer throw only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        boolean isOpenJsseAvailable = false;
        try {
            // Passing false looks the class up without running its static initializers, through
            // ComposeKt's class loader.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, ComposeKt.class.getClassLoader());
            isOpenJsseAvailable = true;
        } catch (ClassNotFoundException e) {
            // OpenJSSE is not on the classpath
        }
        isSupported = isOpenJsseAvailable;
    }
}
