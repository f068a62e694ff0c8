/*
 * CertificateCleaner that runs a certificate chain through Android's
 * X509TrustManagerExtensions.checkServerTrusted for a hostname and returns the list it yields.
 * Equality and hash both use only the identity of trustManager, so two cleaners over the same
 * trust manager are equal whatever extensions they hold.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustedCertificateCleaner extends CertificateCleaner {
   public final X509TrustManager trustManager;
   public final X509TrustManagerExtensions extensions;

   public TrustedCertificateCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
      this.trustManager = trustManager;
      this.extensions = extensions;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof TrustedCertificateCleaner && ((TrustedCertificateCleaner)other).trustManager == this.trustManager) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.trustManager);
   }

   @Override
   public final List clean(String hostname, List chain) {
      // The list is copied into an array because checkServerTrusted takes one; an empty chain
      // gives an empty array.
      X509Certificate[] certificates = (X509Certificate[])chain.toArray(new X509Certificate[0]);
      List<X509Certificate> trusted;

      try {
         // The auth type passed is always "RSA".
         trusted = this.extensions.checkServerTrusted(certificates, "RSA", hostname);
      } catch (CertificateException e) {
         // A CertificateException becomes an SSLPeerUnverifiedException with the original as its
         // cause, and sneakyThrow lets clean throw it without declaring it.
         SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
         exception.initCause(e);
         throw sneakyThrow(exception);
      }

      return trusted;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the given throwable is thrown as it is.
      throw (T) thrown;
   }
}
