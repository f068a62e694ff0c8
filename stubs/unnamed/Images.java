// Stand-in for Compose foundation's Image(painter, ...) as the app calls it (image, draw): a box of
// the caller's modifier that draws the painter scaled into it, untinted.
package unnamed;

public final class Images {
    public static void image(Object painter, Object modifier, Object contentDescription, Object alignment, float unusedFloat, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Modifier2 imageModifier = MatSupport.modifier(modifier)
                .then(new MatDrawElement(new MatDrawNode.IconPaint(painter, ColorValue.UNSPECIFIED), true));
        MatSupport.node(c, new BoxPolicy(null, false), imageModifier, null, null);
    }

    public static void draw(Object painter, Object modifier, Object contentDescription, Object alignment, float unusedFloat, Object composer, int changed) {
        image(painter, modifier, contentDescription, alignment, unusedFloat, composer, changed);
    }
}
