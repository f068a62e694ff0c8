package unnamed;

/** okhttp3.Request under the app's name. */
public class HttpRequest {
    public final okhttp3.Request okHttp;
    /** The method under its R8 name (Request.b). */
    public final String b;

    public HttpRequest(okhttp3.Request okHttp) {
        this.okHttp = okHttp;
        this.b = okHttp.method();
    }

    public final String url() {
        return okHttp.url().toString();
    }

    public final String method() {
        return okHttp.method();
    }

    @Override
    public String toString() {
        return okHttp.toString();
    }
}
