// Stand-in for Compose foundation's ScrollKt: rememberScrollState and Modifier.verticalScroll.
package unnamed;

public class Scrolling {
    @SuppressWarnings("unchecked")
    public static <T> T rememberScrollState(Object composer) {
        hi0 c = MatSupport.composer(composer);
        return (T) MatSupport.remember(c, () -> new MatScrollState(0));
    }

    public static Modifier2 verticalScroll(Object modifier, Object state, boolean enabled) {
        // The content is clipped to the viewport, as clipScrollableContainer does.
        return MatSupport.clip(modifier, null).then(new MatScrollElement(MatScrollState.of(state), true, enabled));
    }

    public static Modifier2 horizontalScroll(Object modifier, Object state, boolean enabled) {
        return MatSupport.clip(modifier, null).then(new MatScrollElement(MatScrollState.of(state), false, enabled));
    }
}
