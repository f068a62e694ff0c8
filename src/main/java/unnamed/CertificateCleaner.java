package unnamed;

import java.security.cert.Certificate;
import java.util.List;

/**
 * OkHttp's CertificateChainCleaner with the app's argument order, clean(hostname, chain): the
 * chain of certificates that leads from the server's to a trusted root.
 */
public abstract class CertificateCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public abstract List clean(String hostname, List chain);

    @Override
    public final List<Certificate> clean(List<? extends Certificate> chain, String hostname) {
        return clean(hostname, (List) chain);
    }
}
