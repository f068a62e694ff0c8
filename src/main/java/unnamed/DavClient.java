package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebDAV server as a projects folder: requests go to the folder's address with the user's name
 * and password (HTTP basic authentication), through the app's shared HTTP client
 * (NetworkClientHolder.fetch: CacheExportTask's request kind on the IO dispatcher, code and body
 * back, null when nothing came back). check() is the connection test of the folder dialog; the
 * folder calls are PROPFIND (list, dates), GET, PUT and MOVE on the design files. The calls
 * block, so callers run them on the IO dispatcher (ClientTaskLambda, FolderTask, ReadTaskLambda).
 */
public final class DavClient implements FolderHandle {
    public final DavLogin location;
    /** The network client the dialog found (DesignController.clientProvider): fetch is its call. */
    public final NetworkClientHolder network;
    /** The folder's name as the user sees it: user@host. */
    private final String name;
    /** The Authorization header's value, or null without a user name and password. */
    private final String authorization;

    public DavClient(DavLogin location, NetworkClientHolder network) {
        this.location = location;
        this.network = network;
        this.name = location.user.isEmpty() ? hostOf(location.url) : location.user + "@" + hostOf(location.url);
        this.authorization = location.user.isEmpty() && location.password.isEmpty() ? null
                : okhttp3.Credentials.basic(location.user, location.password, StandardCharsets.UTF_8);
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

    /**
     * One request through NetworkClientHolder.fetch, waited for here (the callers are on the IO
     * dispatcher already); null when it couldn't be sent or no answer came.
     */
    private BinaryResult exchange(String method, String url, Map<String, String> headers, byte[] body) {
        Map<String, String> all = new LinkedHashMap<>(headers);
        if (authorization != null) {
            all.put("Authorization", authorization);
        }
        try {
            return (BinaryResult) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, cont) ->
                            NetworkClientHolder.fetch(url, method, all, body, (Suspension) CoroutineBridge.continuation(cont)));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static boolean succeeded(BinaryResult result) {
        return result != null && result.code >= 200 && result.code < 300;
    }

    /**
     * Asks the server for the folder (PROPFIND, depth 0). null when the folder is there and the
     * login works; otherwise the problem as the dialog shows it: the server's own answer, or that
     * it couldn't be reached.
     */
    public String check() {
        String url;
        try {
            url = okhttp3.HttpUrl.get(folderUrl()).toString();
        } catch (IllegalArgumentException e) {
            return "That isn't a server address";
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Depth", "0");
        BinaryResult result = exchange("PROPFIND", url, headers, null);
        if (result == null) {
            return "Couldn't reach " + hostOf(location.url);
        }
        return succeeded(result) ? null : serverProblem(result);
    }

    /**
     * What the server said to a refused request: its status and the message of its answer (a
     * WebDAV error's message, else an HTML page's title or heading, else the first line of text),
     * e.g. "The server answered 401 Unauthorized".
     */
    static String serverProblem(BinaryResult result) {
        String text = new String(result.body, StandardCharsets.UTF_8).trim();
        String said = null;
        if (text.startsWith("<")) {
            for (String pattern : new String[] {"<(?:\\w+:)?message[^>]*>(.*?)</", "<title[^>]*>(.*?)</title", "<h1[^>]*>(.*?)</h1"}) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile(pattern,
                        java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL).matcher(text);
                if (m.find()) {
                    said = m.group(1);
                    break;
                }
            }
            if (said != null) {
                said = said.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                        .replace("&#39;", "'").replace("&amp;", "&");
            }
        } else if (!text.isEmpty()) {
            said = text.lines().findFirst().orElse("");
        }
        said = said == null ? "" : said.replaceAll("\\s+", " ").trim();
        if (said.length() > 200) {
            said = said.substring(0, 200) + "\u2026";
        }
        String code = Integer.toString(result.code);
        if (said.isEmpty()) {
            return "The server answered " + code;
        }
        return said.startsWith(code) ? "The server answered " + said : "The server answered " + code + ": " + said;
    }

    @Override
    public String getName() {
        return name;
    }

    private String fileUrl(String fileName) {
        okhttp3.HttpUrl base = okhttp3.HttpUrl.get(folderUrl());
        return base.newBuilder().addPathSegment(fileName).build().toString();
    }

    /**
     * The files PROPFIND gives at url (depth 1: the folder's, depth 0: the one file): file name to
     * last-modified time (null when not given); null when the server gave no listing.
     */
    private Map<String, Long> entries(String url, String depth) {
        byte[] query = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:propfind xmlns:d=\"DAV:\"><d:prop>"
                + "<d:getlastmodified/><d:resourcetype/></d:prop></d:propfind>").getBytes(StandardCharsets.UTF_8);
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Depth", depth);
        headers.put("Content-Type", "application/xml; charset=utf-8");
        BinaryResult result = exchange("PROPFIND", url, headers, query);
        if (result == null || result.code != 207) {
            return null;
        }
        Map<String, Long> entries = new LinkedHashMap<>();
        org.w3c.dom.Document doc;
        try {
            javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setExpandEntityReferences(false);
            try {
                // A listing has no document type declaration; parsers that can refuse one do so.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (javax.xml.parsers.ParserConfigurationException e) {
                // Android's parser has no such feature, and reads no external entity.
            }
            doc = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(result.body));
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException | java.io.IOException e) {
            return null;
        }
        okhttp3.HttpUrl folder = okhttp3.HttpUrl.get(folderUrl());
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
            okhttp3.HttpUrl href = folder.resolve(hrefs.item(0).getTextContent().trim());
            if (href == null || !href.encodedPath().startsWith(folder.encodedPath())) {
                continue;
            }
            java.util.List<String> segments = href.pathSegments();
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
        return entries;
    }

    @Override
    public java.util.Set<String> fileNames() {
        Map<String, Long> entries = entries(folderUrl(), "1");
        return entries == null ? new java.util.LinkedHashSet<>() : new java.util.LinkedHashSet<>(entries.keySet());
    }

    @Override
    public Long modifiedAt(String fileName) {
        Map<String, Long> entries = entries(fileUrl(fileName), "0");
        return entries == null ? null : entries.get(fileName);
    }

    @Override
    public boolean rename(String from, String to) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Destination", fileUrl(to));
        headers.put("Overwrite", "F");
        return succeeded(exchange("MOVE", fileUrl(from), headers, null));
    }

    @Override
    public boolean write(String fileName, byte[] bytes) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/octet-stream");
        return succeeded(exchange("PUT", fileUrl(fileName), headers, bytes));
    }

    @Override
    public byte[] read(String fileName) {
        BinaryResult result = exchange("GET", fileUrl(fileName), new LinkedHashMap<>(), null);
        return succeeded(result) ? result.body : null;
    }
}
