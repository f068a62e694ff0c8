package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A WebDAV server as a projects folder: requests go to the folder's address with the user's name
 * and password (HTTP basic authentication). check() is the connection test of the folder dialog;
 * the folder calls are PROPFIND (list, dates), GET, PUT and MOVE on the design files. The calls
 * block, so callers run them on the IO dispatcher (ClientTaskLambda, FolderTask, ReadTaskLambda).
 */
public final class DavClient implements FolderHandle {
    public final DavLogin location;
    /** What the dialog passed as the client (NetworkClientHolder, the shared HTTP client's holder). */
    public final Object credentials;
    /** The folder's name as the user sees it: user@host. */
    private final String name;
    private final okhttp3.OkHttpClient http;

    public DavClient(DavLogin location, Object credentials) {
        this.location = location;
        this.credentials = credentials;
        this.name = location.user.isEmpty() ? hostOf(location.url) : location.user + "@" + hostOf(location.url);
        // The same timeouts as the app's shared client: connect 15 s, read and write 60 s.
        this.http = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
                .build();
    }

    /** The host (and port) of an address: "https://dav.example.com:8443/designs" gives "dav.example.com:8443". */
    public static String hostOf(String url) {
        int scheme = url.indexOf("://");
        int start = scheme < 0 ? 0 : scheme + 3;
        int slash = url.indexOf('/', start);
        return slash < 0 ? url.substring(start) : url.substring(start, slash);
    }

    /** The server part of an address: up to the host (and port), without the path. */
    public static String serverOf(String url) {
        int scheme = url.indexOf("://");
        int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return slash < 0 ? url : url.substring(0, slash);
    }

    /** The path part of an address after the server ("" for the server's root). */
    public static String pathOf(String url) {
        return url.substring(serverOf(url).length());
    }

    /** The folder's address with a trailing '/', so file names resolve inside it. */
    public String folderUrl() {
        return location.url.endsWith("/") ? location.url : location.url + "/";
    }

    private okhttp3.Request.Builder request(String url) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        if (!location.user.isEmpty() || !location.password.isEmpty()) {
            builder.header("Authorization", okhttp3.Credentials.basic(location.user, location.password, StandardCharsets.UTF_8));
        }
        return builder;
    }

    /**
     * Asks the server for the folder (PROPFIND, depth 0). null when the folder is there and the
     * login works; otherwise the problem as the dialog shows it.
     */
    public String check() {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(new byte[0], null);
        try (okhttp3.Response response = http.newCall(request(folderUrl()).header("Depth", "0").method("PROPFIND", body).build()).execute()) {
            int code = response.code();
            if (code == 207 || (code >= 200 && code < 300)) {
                return null;
            }
            if (code == 401 || code == 403) {
                return "The user name or password isn't right";
            }
            if (code == 404) {
                return "There's no folder at that address";
            }
            return "The server answered " + code;
        } catch (IOException | IllegalArgumentException e) {
            return e.getMessage() != null ? "Couldn't connect: " + e.getMessage() : "Couldn't connect";
        }
    }

    @Override
    public String getName() {
        return name;
    }

    private String fileUrl(String fileName) {
        okhttp3.HttpUrl base = okhttp3.HttpUrl.get(folderUrl());
        return base.newBuilder().addPathSegment(fileName).build().toString();
    }

    /** The folder's entries as PROPFIND (depth 1) gives them: file name to last-modified time (null when not given). */
    private java.util.Map<String, Long> entries() throws IOException {
        java.util.Map<String, Long> entries = new java.util.LinkedHashMap<>();
        byte[] query = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:propfind xmlns:d=\"DAV:\"><d:prop>"
                + "<d:getlastmodified/><d:resourcetype/></d:prop></d:propfind>").getBytes(StandardCharsets.UTF_8);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(query, okhttp3.MediaType.get("application/xml; charset=utf-8"));
        try (okhttp3.Response response = http.newCall(request(folderUrl()).header("Depth", "1").method("PROPFIND", body).build()).execute()) {
            if (response.code() != 207) {
                throw new IOException("The server answered " + response.code());
            }
            org.w3c.dom.Document doc;
            try {
                javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                doc = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(response.body().bytes()));
            } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
                throw new IOException("The server's listing can't be read", e);
            }
            String folderPath = okhttp3.HttpUrl.get(folderUrl()).encodedPath();
            org.w3c.dom.NodeList responses = doc.getElementsByTagNameNS("DAV:", "response");
            for (int i = 0; i < responses.getLength(); i++) {
                org.w3c.dom.Element entry = (org.w3c.dom.Element) responses.item(i);
                // Folders (a collection resourcetype), the listed folder itself among them, are skipped.
                if (entry.getElementsByTagNameNS("DAV:", "collection").getLength() > 0) {
                    continue;
                }
                org.w3c.dom.NodeList hrefs = entry.getElementsByTagNameNS("DAV:", "href");
                if (hrefs.getLength() == 0) {
                    continue;
                }
                okhttp3.HttpUrl url = okhttp3.HttpUrl.get(folderUrl()).resolve(hrefs.item(0).getTextContent().trim());
                if (url == null || !url.encodedPath().startsWith(folderPath)) {
                    continue;
                }
                java.util.List<String> segments = url.pathSegments();
                String fileName = segments.get(segments.size() - 1);
                if (fileName.isEmpty()) {
                    continue;
                }
                Long modified = null;
                org.w3c.dom.NodeList dates = entry.getElementsByTagNameNS("DAV:", "getlastmodified");
                if (dates.getLength() > 0) {
                    // An HTTP date, like "Tue, 15 Dec 2026 10:57:02 GMT"; one that can't be read is left out.
                    try {
                        modified = java.time.ZonedDateTime.parse(dates.item(0).getTextContent().trim(),
                                java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
                    } catch (java.time.format.DateTimeParseException e) {
                        modified = null;
                    }
                }
                entries.put(fileName, modified);
            }
        }
        return entries;
    }

    @Override
    public java.util.Set<String> fileNames() {
        try {
            return new java.util.LinkedHashSet<>(entries().keySet());
        } catch (IOException e) {
            return new java.util.LinkedHashSet<>();
        }
    }

    @Override
    public Long modifiedAt(String fileName) {
        try {
            return entries().get(fileName);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean rename(String from, String to) {
        try (okhttp3.Response response = http.newCall(request(fileUrl(from)).header("Destination", fileUrl(to)).header("Overwrite", "F")
                .method("MOVE", null).build()).execute()) {
            return response.isSuccessful();
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean write(String fileName, byte[] bytes) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(bytes, okhttp3.MediaType.get("application/octet-stream"));
        try (okhttp3.Response response = http.newCall(request(fileUrl(fileName)).put(body).build()).execute()) {
            return response.isSuccessful();
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public byte[] read(String fileName) {
        try (okhttp3.Response response = http.newCall(request(fileUrl(fileName)).get().build()).execute()) {
            return response.isSuccessful() ? response.body().bytes() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
