package unnamed;

import javax.net.ssl.SSLSocket;

/** okhttp3 DeferredSocketAdapter.Factory: recognises sockets of a TLS provider and makes their adapter. */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;
}
