/*
 * Maps between the ALPN names and okhttp's Protocol constants: get finds a constant by its name,
 * and toOkHttp converts by matching constant names.
 */
package unnamed;

/** okhttp3.Protocol: the HTTP versions, with the ALPN name each is offered under. */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String protocolName;

    HttpProtocol(String protocolName) {
        this.protocolName = protocolName;
    }

    public final okhttp3.Protocol toOkHttp() {
        // Relies on each constant here being spelled like okhttp's; a name okhttp lacks makes
        // valueOf throw.
        return okhttp3.Protocol.valueOf(name());
    }

    public static HttpProtocol get(String protocolName) {
        for (HttpProtocol protocol : values()) {
            if (protocol.protocolName.equals(protocolName)) {
                return protocol;
            }
        }
        // A null or unknown name ends up here.
        throw new IllegalArgumentException("Unexpected protocol: " + protocolName);
    }

    @Override
    public String toString() {
        return protocolName;
    }
}
