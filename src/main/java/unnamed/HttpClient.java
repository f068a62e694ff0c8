package unnamed;

/** okhttp3.OkHttpClient under the app's name: holds the real client calls are made on. */
public class HttpClient {
    public final okhttp3.OkHttpClient okHttp;

    public HttpClient(okhttp3.OkHttpClient okHttp) {
        this.okHttp = okHttp;
    }

    public HttpClient() {
        this(new okhttp3.OkHttpClient());
    }

    /** A call of request on this client. */
    public CallImpl newCall(HttpRequest request) {
        return new CallImpl(this, request);
    }
}
