package unnamed;

import org.conscrypt.Conscrypt;

/** ConscryptPlatform's version rule: its TLS setup needs Conscrypt 2.1.0 or later. */
public final class ConscryptSupport {
    private ConscryptSupport() {
    }

    public static boolean isVersionSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        return version.minor() != 1 ? version.minor() > 1 : version.patch() >= 0;
    }
}
