package unnamed;

/** The header composable ComposableLambda kind 4 restarts. No file in the build calls that kind, and its body is in no file, so running it says so. */
public final class Headers {
    private Headers() {
    }

    public static void header(HeaderTitle title, HeaderStyle style, HeaderInsets insets, ComposableContent content, Object composer, int changed) {
        throw new UnsupportedOperationException("Headers.header has no body here");
    }
}
