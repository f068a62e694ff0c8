package unnamed;

/**
 * EffectsKt under its descriptive name; see {@link yd2}. createCoroutineScope is
 * rememberCoroutineScope's remembered part: a scope bound to the composition, cancelled when the
 * call leaves it.
 */
public class Effects extends yd2 {
    protected Effects() {
    }

    /** A coroutine scope in the composition's effect context; remember it at the call site. */
    public static RememberedScope createCoroutineScope(Object composer) {
        return new RememberedScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, UiComposer.unwrap(composer)));
    }

    /** tween(durationMillis, easing) with no delay; bit 1 of mask: easing left out (the default curve). */
    public static <T> T timed(int durationMillis, Object easing, int mask) {
        return e21.R(durationMillis, easing, mask);
    }

    /** Modifier.graphicsLayer(block): block sets the layer's scale, alpha, ... on each draw. */
    public static Modifier2 layer(kotlin.jvm.functions.Function1<Object, Object> block) {
        return new MatDrawElement(new LayerPaint(block), false);
    }

    /** RectangleShape (the About screen's background shape). */
    public static final CornerShape RECTANGLE = CornerShape.RECTANGLE;
}
