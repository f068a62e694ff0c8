// Stand-in for Kotlin's require failure as the text layout's line-count checks call it.
package unnamed;

public final class TypographyKeys {
    private TypographyKeys() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
