package unnamed;

/** okhttp3.OkHttpClient built from the app's builder (its timeouts). */
public class NetClient extends HttpClient {
    public NetClient(NetClientBuilder builder) {
        super(builder.toOkHttp().build());
    }
}
