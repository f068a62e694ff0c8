package unnamed;

/** okhttp3.Response under its R8 field names (e = request, h = code); see HttpResponse. */
public class Response extends HttpResponse {
    public final Request e;
    public final int h;

    public Response(okhttp3.Response okHttp) {
        super(okHttp);
        this.e = new Request(okHttp.request());
        this.h = okHttp.code();
    }

    /** Response.header(name) under its R8 name; null when absent. */
    public static String b(Response response, String name) {
        return response.okHttp.header(name);
    }
}
