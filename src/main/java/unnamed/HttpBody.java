/*
 * Passes every read and close straight to the wrapped okhttp body, so its one-shot reading rules
 * hold here too.
 */
package unnamed;

/** okhttp3.ResponseBody under the app's name. */
public class HttpBody implements java.io.Closeable {
    public final okhttp3.ResponseBody okHttp;

    public HttpBody(okhttp3.ResponseBody okHttp) {
        this.okHttp = okHttp;
    }

    /** The whole body, read once. */
    public final byte[] bytes() throws java.io.IOException {
        return okHttp.bytes();
    }

    public final String string() throws java.io.IOException {
        return okHttp.string();
    }

    /**
     * okhttp gives -1 when the length is unknown.
     */
    public final long contentLength() {
        return okHttp.contentLength();
    }

    @Override
    public void close() {
        okHttp.close();
    }
}
