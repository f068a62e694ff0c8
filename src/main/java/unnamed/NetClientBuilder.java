/*
 * Collects OkHttp client settings in plain fields that callers may change before toOkHttp copies
 * them into a fresh OkHttp builder. Connect, read and write timeouts start at ten seconds, and
 * redirects and connection retries start on.
 */
package unnamed;

/** okhttp3.OkHttpClient.Builder as the app sets it: timeouts in milliseconds (0 means none). */
public class NetClientBuilder {
    public long connectTimeout = 10_000L;
    public long readTimeout = 10_000L;
    public long writeTimeout = 10_000L;
    /**
     * Left at 0, so a whole call has no overall time limit. Only the per-phase timeouts apply.
     */
    public long callTimeout;
    public boolean followRedirects = true;
    public boolean retryOnConnectionFailure = true;

    /** The okhttp builder with these settings. */
    public okhttp3.OkHttpClient.Builder toOkHttp() {
        return new okhttp3.OkHttpClient.Builder()
                .connectTimeout(connectTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                .callTimeout(callTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                .followRedirects(followRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure);
    }
}
