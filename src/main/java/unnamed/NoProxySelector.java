/*
 * A ProxySelector that sends every non-null URI directly, without a proxy, and ignores reports of
 * failed connections.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    public final List select(URI uri) {
        List list;
        // A non-null URI always gets a one-element list holding Proxy.NO_PROXY.
        if (uri != null) {
            list = ListBuilder.singletonList(Proxy.NO_PROXY);
        } else {
            // A null URI is passed to Log2.check with the message, and null is returned only if
            // that call returns normally.
            Log2.check("uri must not be null");
            list = null;
        }
        return list;
    }
}
