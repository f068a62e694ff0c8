package unnamed;

/** okhttp3 RealCall: one request on a client; execute() sends it and waits for the response. */
public class CallImpl {
    public final HttpClient client;
    public final HttpRequest request;
    private final okhttp3.Call call;

    public CallImpl(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
        this.call = client.okHttp.newCall(request.okHttp);
    }

    public final HttpResponse execute() throws java.io.IOException {
        return new HttpResponse(call.execute());
    }

    public final void cancel() {
        call.cancel();
    }

    public final boolean isCanceled() {
        return call.isCanceled();
    }
}
