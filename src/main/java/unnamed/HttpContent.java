package unnamed;

/** okhttp's headersContentLength under its R8 name: the Content-Length header, or -1. */
public final class HttpContent {
    private HttpContent() {
    }

    public static long j(Response response) {
        String value = response.okHttp.header("Content-Length");
        if (value == null) {
            return -1L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
