/*
 * Defers TLS socket work to an adapter that the factory creates lazily. The first socket the
 * factory matches triggers createAdapter, and that adapter then serves every later call. Before
 * any match, getSelectedProtocol returns null and configure does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {

    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public DelegatingSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean isSupported() {
        // Always reports support; whether a socket is handled is decided through the factory.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter socketAdapterFindDelegate = findDelegate(sslSocket);
        if (socketAdapterFindDelegate != null) {
            return socketAdapterFindDelegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configure(SSLSocket sslSocket, String str, List list) throws IOException, NoSuchMethodException {
        SocketAdapter socketAdapterFindDelegate = findDelegate(sslSocket);
        if (socketAdapterFindDelegate != null) {
            socketAdapterFindDelegate.configure(sslSocket, str, list);
        }
    }

    /**
     * Synchronized so that only one delegate is created; once set, it is returned without checking
     * the socket again.
     */
    public final synchronized SocketAdapter findDelegate(SSLSocket socket) throws NoSuchMethodException {
        if (this.delegate == null && this.factory.matchesSocket(socket)) {
            this.delegate = this.factory.createAdapter(socket);
        }
        return this.delegate;
    }
}
