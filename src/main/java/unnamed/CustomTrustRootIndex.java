/*
 * Finds the trusted root certificate for a certificate by reflectively calling a stored lookup
 * method on an X509TrustManager. Equality, hashing and toString are all defined over the pair of
 * that manager and that method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootFinder {

    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public final X509Certificate trustRootFor(X509Certificate cert) {
        try {
            // The method is invoked with the certificate as its only argument, and any non-null
            // result is cast to TrustAnchor. A null result means there is no matching root.
            Object trustAnchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
            if (trustAnchor == null) {
                return null;
            }
            return ((TrustAnchor) trustAnchor).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomTrustRootIndex) {
                CustomTrustRootIndex index = (CustomTrustRootIndex) other;
                // Two indexes are equal only when both the trust manager and the lookup method are
                // equal.
                if (this.trustManager.equals(index.trustManager) && this.findByIssuerAndSignatureMethod.equals(index.findByIssuerAndSignatureMethod)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with a multiplier of 31, using the same fields that equals
        // compares.
        int result = this.trustManager.hashCode() * 31;
        return this.findByIssuerAndSignatureMethod.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
