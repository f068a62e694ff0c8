package unnamed;

/** okhttp3.Request under another name; see HttpRequest. */
public class Request extends HttpRequest {
    public Request(okhttp3.Request okHttp) {
        super(okHttp);
    }
}
