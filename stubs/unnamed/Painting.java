// Stand-in for Compose material3's IconKt.Icon(imageVector, contentDescription, modifier, tint,
// composer, changed, defaults): a 24 dp box that draws the image in the tint (LocalContentColor
// when none is given).
package unnamed;

public class Painting {
    public static void icon(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 2) ? null : modifier;
        long color = MatSupport.isDefault(defaults, 3) || !MatSupport.isSpecified(tint) ? MatSupport.contentColor(c) : tint;
        // The default size applies only where the caller's modifier leaves the size open.
        Modifier2 iconModifier = SizeModifiers.then(MatSupport.modifier(mod), new DimensionsElement(24f, 24f, 24f, 24f, true))
                .then(new MatDrawElement(new MatDrawNode.IconPaint(image, color, contentDescription == null ? null : contentDescription.toString()), true));
        MatSupport.node(c, new BoxPolicy(null, false), iconModifier, null, null);
    }

    // The same Icon under the names callers use.
    public static void drawIcon(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void iconButton(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void paint(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void showAction(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
