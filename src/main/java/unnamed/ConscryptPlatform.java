/*
 * Supplies TLS through the Conscrypt provider when it can be loaded. The static block sets
 * isSupported once, at class load, and the constructor creates a fresh provider that
 * createSslContext uses for every TLS context. newSslSocketFactory builds on createSslContext with
 * a caller's trust manager. platformTrustManager takes the default trust manager and attaches the
 * shared hostname verifier. configureTlsSocket and getSelectedProtocol act only on Conscrypt
 * sockets: the first sets session tickets and ALPN protocols, the second reads the negotiated one.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends PlatformBase {
   /**
    * True only when the Conscrypt version class loads, Conscrypt reports itself available and
    * ConscryptSupport accepts its version; any missing class leaves it false.
    */
   public static final boolean isSupported;
   public final Provider provider;

   static {
      boolean supported = false;
      try {
         // Passing false loads the class without running its static initializer, so this only
         // probes for presence, using ConscryptSupport's class loader.
         Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
         if (Conscrypt.isAvailable() && ConscryptSupport.isVersionSupported()) {
            supported = true;
         }
      } catch (NoClassDefFoundError | ClassNotFoundException e) {
         // Conscrypt is not on the classpath
      }
      isSupported = supported;
   }

   public ConscryptPlatform() {
      Provider provider = Conscrypt.newProvider();
      // The getClass call throws NullPointerException at construction if newProvider returned
      // null.
      provider.getClass();
      this.provider = provider;
   }

   @Override
   public final void configureTlsSocket(SSLSocket socket, String hostname, List protocols) {
      // Sockets from other providers are left untouched, so calling this on them is a no-op.
      if (Conscrypt.isConscrypt(socket)) {
         Conscrypt.setUseSessionTickets(socket, true);
         ArrayList filtered = new ArrayList();
         Iterator iterator = protocols.iterator();
         while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // HTTP_1_0 is dropped before the ALPN list is built. For example, a list of HTTP_1_0
            // and two other protocols yields two names, in their original order.
            if ((HttpProtocol)protocol != HttpProtocol.HTTP_1_0) {
               filtered.add(protocol);
            }
         }

         ArrayList names = new ArrayList(filtered.size());
         int size = filtered.size();
         int index = 0;
         while (index < size) {
            Object protocol = filtered.get(index);
            index++;
            names.add(((HttpProtocol)protocol).protocolName);
         }

         Conscrypt.setApplicationProtocols(socket, (String[])names.toArray(new String[0]));
      }
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      // Non-Conscrypt sockets give null, the same result the caller gets when no protocol is
      // known.
      return Conscrypt.isConscrypt(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
   }

   @Override
   public final SSLContext createSslContext() throws NoSuchAlgorithmException {
      SSLContext context = SSLContext.getInstance("TLS", this.provider);
      context.getClass();
      return context;
   }

   @Override
   public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
      try {
         SSLContext context = this.createSslContext();
         // Null key managers and null randomness make SSLContext.init fall back to its defaults,
         // so only the trust side is customized.
         context.init(null, new TrustManager[]{trustManager}, null);
         SSLSocketFactory factory = context.getSocketFactory();
         factory.getClass();
         return factory;
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use its default trust material.
         factory.init((KeyStore)null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         trustManagers.getClass();
         // Only exactly one manager of type X509TrustManager is accepted; an empty array, several
         // managers or another type all fall through to the warning.
         if (trustManagers.length == 1) {
            TrustManager manager = trustManagers[0];
            if (manager instanceof X509TrustManager) {
               manager.getClass();
               X509TrustManager x509Manager = (X509TrustManager)manager;
               // Attaches the shared hostname verifier to this trust manager through Conscrypt.
               Conscrypt.setHostnameVerifier(x509Manager, (ConscryptHostnameVerifier)HostnameVerifierHolder.INSTANCE);
               return x509Manager;
            }
         }

         String description = Arrays.toString(trustManagers);
         description.getClass();
         Log3.warn("Unexpected default trust managers: ".concat(description));
         // Returns null after logging, so callers must handle a missing platform trust manager.
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave methods that do not declare it; the
      // declared RuntimeException return only lets callers write throw.
      throw (T) thrown;
   }
}
