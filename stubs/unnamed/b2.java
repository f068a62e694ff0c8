// Stand-in for an R8-merged holder (b2) of Compose foundation/material3 functions and Kotlin
// helpers: z = rememberScrollState, C = Modifier.verticalScroll, i = Modifier.background(color,
// shape), f = IconButton, d = the dropdown menu's content column, G/H = Collection.toArray,
// k = Kotlin's checkRadix.
package unnamed;

import java.util.Collection;

public class b2 {
    @SuppressWarnings("unchecked")
    public static <T> T z(Object composer) {
        return Scrolling.rememberScrollState(composer);
    }

    public static Modifier2 C(Object modifier, Object state, boolean enabled) {
        return Scrolling.verticalScroll(modifier, state, enabled);
    }

    public static Modifier2 i(Object modifier, long color, Object shape) {
        return MatSupport.background(modifier, color, shape);
    }

    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * DropdownMenuContent(modifier, expandedState, transformOriginState, scrollState, shape,
     * containerColor, tonalElevation, content): the menu's surface with a scrolling column of items.
     * The expand animation is not run, so the visible state follows the target at once.
     */
    public static void d(Object modifier, Object expandedState, Object transformOriginState, Object scrollState, Object shape,
            long containerColor, float tonalElevation, Object content, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        if (expandedState instanceof VisibilityState) {
            VisibilityState visibility = (VisibilityState) expandedState;
            Object target = visibility.target.getValue();
            if (!java.util.Objects.equals(visibility.current.getValue(), target)) {
                visibility.current.setValue(target);
            }
        }
        Object menuShape = shape instanceof RoundedShape ? shape : ShapeValues.EXTRA_SMALL;
        long color = MatSupport.isSpecified(containerColor) && containerColor != 0L ? containerColor : Colors.SURFACE_CONTAINER;
        MatScrollState state = scrollState == null ? (MatScrollState) MatSupport.remember(c, () -> new MatScrollState(0))
                : MatScrollState.of(scrollState);
        Modifier2 surface = MatSupport.clip(MatSupport.background(modifier, color, menuShape), menuShape);
        MatSupport.withContentColor(c, Colors.ON_SURFACE, () -> MatSupport.column(c,
                (Modifier2) hr0.K(Scrolling.verticalScroll(SizeModifiers.then(surface,
                        new DimensionsElement(112f, Float.NaN, 280f, Float.NaN, true)), state, true), 0f, 8f, 0f, 8f, 0),
                Arrangements.TOP, BiasAlignment.START, content));
    }

    public static Object[] G(Collection collection) {
        return collection.toArray();
    }

    public static Object[] H(Collection collection, Object[] array) {
        return collection.toArray(array);
    }

    /** Kotlin's checkRadix: the radix when it lies in 2..36. */
    public static int k(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
