/*
 * HTTP response helpers; hasBody decides from the request method, the status code and the headers
 * whether a body follows.
 */
package unnamed;

public abstract class HttpHeaders {
    public static final int ZERO;

    public static final boolean hasBody(Response response) {
        if (hr0.l(response.e.b, "HEAD")) {
            return false;
        }
        int i = response.h;
        // For example, 304 with HttpContent.j at -1 and no chunked Transfer-Encoding gives false,
        // while 200 gives true at once.
        if (((i < 100 || i >= 200) && i != 204 && i != 304) || HttpContent.j(response) != -1 || "chunked".equalsIgnoreCase(Response.b(response, "Transfer-Encoding"))) {
            return true;
        }
        return false;
    }

    public static final void requireArgs(Builder builder, Options strategy) {
    }

    static {
        ZERO = 0;
        wj instance = wj.h;
        Fonts.n("\"\\");
        Fonts.n("\t ,=");
    }
}
