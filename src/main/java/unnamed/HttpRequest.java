package unnamed;

/** okhttp3.Request under the app's name. */
public class HttpRequest {
    public final okhttp3.Request okHttp;

    public HttpRequest(okhttp3.Request okHttp) {
        this.okHttp = okHttp;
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
