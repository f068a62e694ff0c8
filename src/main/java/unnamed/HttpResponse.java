/*
 * Takes the code, message and body wrapper once, at construction; header, isSuccessful and close
 * go to the wrapped response.
 */
package unnamed;

/** okhttp3.Response under the app's name: status code, body (null when there is none), headers. */
public class HttpResponse implements java.io.Closeable {
    public final okhttp3.Response okHttp;
    public final int code;
    public final HttpBody body;
    public final String message;

    public HttpResponse(okhttp3.Response okHttp) {
        this.okHttp = okHttp;
        this.code = okHttp.code();
        this.message = okHttp.message();
        okhttp3.ResponseBody real = okHttp.body();
        // The wrapper shares the okhttp body, so reading through either one consumes it.
        this.body = real != null ? new HttpBody(real) : null;
    }

    public final String header(String name) {
        return okHttp.header(name);
    }

    /**
     * True for codes 200 through 299.
     */
    public final boolean isSuccessful() {
        return okHttp.isSuccessful();
    }

    @Override
    public void close() {
        okHttp.close();
    }
}
