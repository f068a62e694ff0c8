package unnamed;

import java.util.Objects;

/**
 * okhttp3.Address as a Route names it: where a connection goes (host and port of the URL) and
 * through which proxy. Equal when both match.
 */
public final class TargetAddress {
    public final String host;
    public final int port;
    public final java.net.Proxy proxy;

    public TargetAddress(String host, int port, java.net.Proxy proxy) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TargetAddress)) {
            return false;
        }
        TargetAddress a = (TargetAddress) other;
        return host.equals(a.host) && port == a.port && Objects.equals(proxy, a.proxy);
    }

    @Override
    public int hashCode() {
        return (host.hashCode() * 31 + port) * 31 + Objects.hashCode(proxy);
    }

    @Override
    public String toString() {
        return "Address{" + host + ":" + port + (proxy != null ? ", proxy=" + proxy : "") + "}";
    }
}
