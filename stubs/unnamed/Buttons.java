// Stand-in for Compose material3's buttons as this app calls them: button = a clickable Surface
// (onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content,
// composer, changed, defaults); textButton = TextButton(onClick, modifier, enabled, shape, colors,
// elevation, content, composer, changed, defaults); iconButton = IconButton(onClick, modifier,
// enabled, colors, interactionSource, content, composer, changed, defaults).
package unnamed;

public class Buttons {
    /** The delete icon (Icons.Default.Delete) as an icon-button content. */
    public static final Object DELETE_ICON = new IconContent(MatGlyphs.DELETE, "Delete");

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content,
                composer, changed, defaults);
    }

    /** TextButton: a pill with no container whose row of content is centred and at least 58 x 40 dp. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 1) ? null : modifier;
        boolean isEnabled = MatSupport.isDefault(defaults, 2) || enabled;
        Object resolvedShape = MatSupport.isDefault(defaults, 3) || shape == null ? ip1.percent(50) : shape;
        long contentColor = isEnabled ? Colors.PRIMARY : MatSupport.withAlpha(Colors.ON_SURFACE, 0.38f);
        Modifier2 buttonModifier = MatSupport.clickable(MatSupport.clip(mod, resolvedShape), isEnabled, onClick);
        MatSupport.withContentColor(c, contentColor, () -> {
            Modifier2 rowModifier = (Modifier2) hr0.K(SizeModifiers.then(buttonModifier,
                    new DimensionsElement(58f, 40f, Float.NaN, Float.NaN, true)), 12f, 8f, 12f, 8f, 0);
            MatSupport.startNode(c, LinearPolicy.row(Arrangements.CENTER, BiasAlignment.CENTER), rowModifier);
            MatSupport.slot(content, MatScope.INSTANCE, c, true);
            MatSupport.endNode(c);
        });
    }

    /** IconButton: a 40 dp circle, clickable, with the content centred in the current content colour. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 1) ? null : modifier;
        boolean isEnabled = MatSupport.isDefault(defaults, 2) || enabled;
        Object circle = ip1.percent(50);
        Modifier2 buttonModifier = MatSupport.clickable(MatSupport.clip(
                SizeModifiers.then(mod, new DimensionsElement(40f, 40f, 40f, 40f, true)), circle), isEnabled, onClick);
        long contentColor = MatSupport.contentColor(c);
        long color = isEnabled ? contentColor : MatSupport.withAlpha(contentColor, 0.38f);
        MatSupport.withContentColor(c, color, () -> {
            MatSupport.box(c, buttonModifier, BiasAlignment.CENTER, false, content);
        });
    }

    /** Icon-button content that is just an icon: image and its description. */
    public static final class IconContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final Object image;
        public final String description;

        public IconContent(String description) {
            this(null, description);
        }

        public IconContent(Object image, String description) {
            this.image = image;
            this.description = description;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Painting.icon(image, description, null, 16L, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
