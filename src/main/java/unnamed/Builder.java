package unnamed;

/** okhttp3.Request.Builder under another name; see RequestBuilder. */
public class Builder extends RequestBuilder {
    public Builder() {
    }
}
