// Stand-in for Compose material3's chips as the app calls them: chip(label, selected, onClick) and
// labelChip are FilterChip-like pills (selected: tinted container, bold label); the 12-argument
// chip is a clickable Surface (see Surfaces).
package unnamed;

public class Chips {
    public static void chip(String label, boolean selected, Object onClick, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        long container = selected ? Colors.SECONDARY_CONTAINER : Colors.TRANSPARENT;
        long content = selected ? Colors.ON_SECONDARY_CONTAINER : Colors.ON_SURFACE_VARIANT;
        Object shape = ip1.a(8f);
        Modifier2 chip = MatSupport.border(SizeModifiers.then(null, new DimensionsElement(Float.NaN, 32f, Float.NaN, 32f, true)),
                selected ? 0f : 1f, Colors.OUTLINE_VARIANT, shape);
        Surfaces.clickableSurface(onClick, chip, true, shape, container, content, 0f, null, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                hi0 inner = MatSupport.composer(innerComposer);
                MatSupport.startNode(inner, new BoxPolicy(BiasAlignment.CENTER, false), hr0.K(k51.a, 16f, 0f, 16f, 0f, 0));
                TextRenderer2.text(label, null, MatSupport.UNSPECIFIED, 0L, selected ? FontWeights.W600 : FontWeights.W500, null, 0L,
                        null, null, 0L, 2, false, 1, 1, null, inner, 0, 0, 0x3FFFE & ~((1 << 6) | (1 << 12) | (1 << 13) | (1 << 14)));
                MatSupport.endNode(inner);
                return kotlin.Unit.INSTANCE;
            }
        }, c, 0, 0);
    }

    public static void labelChip(String label, boolean selected, Object onClick, Object composer, int changed) {
        chip(label, selected, onClick, composer, changed);
    }

    public static void chip(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content,
                composer, changed, defaults);
    }

    /**
     * The text context menu of a session: shown by the platform's floating toolbar here, so nothing
     * is composed in place.
     */
    public static void show(Object provider, Object session, Object onDismiss, Object composer, int changed) {
    }
}
