package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class LayoutUtils extends Equality {
    private LayoutUtils() {
    }

    /** Modifier.alpha(alpha): draws the content with the given opacity. */
    public static Modifier2 alpha(Object modifier, float alpha) {
        return MatSupport.alpha(modifier, alpha);
    }
}
