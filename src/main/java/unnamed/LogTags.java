package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

/**
 * OkHttp's Android log setup: the loggers already routed to logcat, and the logcat tags of the
 * library's known loggers.
 */
public class LogTags {
    /** Loggers kept here so their configuration is not garbage collected. */
    public static final CopyOnWriteArraySet<Logger> configuredLoggers = new CopyOnWriteArraySet<>();

    /** Logger name to logcat tag. */
    public static final Map<String, String> knownTags;

    static {
        LinkedHashMap<String, String> tags = new LinkedHashMap<>();
        tags.put("okhttp3", "OkHttp");
        tags.put("okhttp3.OkHttpClient", "okhttp.OkHttpClient");
        tags.put("okhttp3.internal.http2.Http2", "okhttp.Http2");
        tags.put("okhttp3.internal.concurrent.TaskRunner", "okhttp.TaskRunner");
        tags.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        knownTags = Collections.unmodifiableMap(tags);
    }

    protected LogTags() {
    }
}
