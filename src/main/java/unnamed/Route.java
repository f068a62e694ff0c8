/*
 * Immutable value combining a TargetAddress, a Proxy and an InetSocketAddress, with equality and
 * hashing over all three. Only socketAddress is null-checked at construction. equals and hashCode
 * call methods on address and proxy directly, so both must be non-null.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {

    public final TargetAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(TargetAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        if (socketAddress == null) {
            throw new NullPointerException("socketAddress == null");
        } else {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = socketAddress;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Route) {
            Route other = (Route) object;
            // The socket address is compared with Equality.areEqual, while address and proxy use
            // their own equals.
            return other.address.equals(this.address)
                    && other.proxy.equals(this.proxy)
                    && Equality.areEqual(other.socketAddress, this.socketAddress);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so this is the usual seed of 17 folded with the address hash. Each later
        // field multiplies the running value by 31 first.
        int result = this.address.hashCode() + 527;
        result = 31 * result + this.proxy.hashCode();
        result = 31 * result + this.socketAddress.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Only the socket address is shown; address and proxy are left out of the text.
        return "Route{" + this.socketAddress + "}";
    }

}
