package unnamed;

/** okhttp3.Request.Builder under the app's name. The byte is the R8 constructor tag and carries no meaning. */
public class RequestBuilder {
    public final okhttp3.Request.Builder okHttp = new okhttp3.Request.Builder();

    public RequestBuilder(byte tag) {
    }

    public RequestBuilder() {
    }

    public final RequestBuilder url(String url) {
        okHttp.url(url);
        return this;
    }

    /** method with an optional body; a body-less POST/PUT/PATCH gets an empty one, as HTTP requires. */
    public final RequestBuilder method(String method, RequestBody body) {
        okhttp3.RequestBody real = body != null ? body.toOkHttp() : null;
        if (real == null && okhttp3.internal.http.HttpMethod.requiresRequestBody(method)) {
            real = okhttp3.RequestBody.create(new byte[0], null);
        }
        okHttp.method(method, real);
        return this;
    }

    public final RequestBuilder header(String name, String value) {
        okHttp.header(name, value);
        return this;
    }

    public final RequestBuilder addHeader(String name, String value) {
        okHttp.addHeader(name, value);
        return this;
    }

    public final HttpRequest build() {
        return new HttpRequest(okHttp.build());
    }
}
