package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * okhttp3.internal.platform.android.SocketAdapter (Android-only, not in okhttp-jvm): configures TLS
 * extensions (ALPN protocols, SNI) on the sockets it matches.
 */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    /** The ALPN protocol the handshake chose, or null. */
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    /** Sets hostname (SNI, may be null) and the protocols to offer (a List of okhttp Protocol). */
    void configure(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
