// Stand-in for Compose UI's UriHandler under its R8 name p9 (the value of LocalUriHandler, rq.s):
// a(uri) opens the address (openUri).
package unnamed;

public interface p9 {
    void a(String uri);
}
