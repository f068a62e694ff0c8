package unnamed;

import java.security.cert.X509Certificate;

/** okhttp3.internal.tls.TrustRootIndex (the real interface): the trusted CA that signed a certificate, or null. */
public interface TrustRootFinder extends okhttp3.internal.tls.TrustRootIndex {
    X509Certificate trustRootFor(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return trustRootFor(cert);
    }
}
