package unnamed;

/** okhttp3.RequestBody of bytes as the app fills it in (bytes, length; contentType may stay null). */
public class RequestBody {
    public byte[] bytes;
    public int length;
    public int offset;
    public String contentType;

    public RequestBody() {
    }

    public RequestBody(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.length = bytes.length;
        this.contentType = contentType;
    }

    /** The okhttp body. */
    public okhttp3.RequestBody toOkHttp() {
        okhttp3.MediaType type = contentType != null ? okhttp3.MediaType.parse(contentType) : null;
        return okhttp3.RequestBody.create(bytes, type, offset, length);
    }
}
