/*
 * Draws one toolbar button: a clickable box of 56 by 48 with corners rounded by 12, holding a
 * column with the icon over a one-line label. When active, the icon and label use the primary tint
 * over the secondary-container background. Otherwise they use the on-surface-variant tint over a
 * transparent background.
 */
package unnamed;

/**
 * The app's toolbar button (material3 pieces): a clickable column with the tool's icon over its
 * label, tinted and backed when the tool is active.
 */
public final class ToolbarButtons {
    private ToolbarButtons() {
    }

    public static void toolButton(String label, Object icon, boolean active, Object onClick, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        // The tint is not handed to the icon or the text, which both pass an unspecified color; it
        // reaches them as the content color set around the column below.
        long tint = active ? Colors.PRIMARY : Colors.ON_SURFACE_VARIANT;
        Object shape = ip1.a(12f);
        Modifier2 button = (Modifier2) hr0.K(MatSupport.clickable(MatSupport.clip(MatSupport.background(
                SizeModifiers.then(null, new DimensionsElement(56f, 48f, Float.NaN, Float.NaN, true)),
                active ? Colors.SECONDARY_CONTAINER : Colors.TRANSPARENT, shape), shape), true, onClick), 8f, 4f, 8f, 4f, 0);
        MatSupport.withContentColor(c, tint, () -> {
            // startNode opens the column (children 2 apart, centered), and the endNode after the
            // text must close it, or the composer's node nesting is left open.
            MatSupport.startNode(c, LinearPolicy.column(new Spacing(2f, null), BiasAlignment.CENTER), button);
            Painting.icon(icon, label, null, MatSupport.UNSPECIFIED, c, 0, 12);
            TextRenderer2.text(label, null, MatSupport.UNSPECIFIED, 0x100000000L | Float.floatToRawIntBits(11f), null, null, 0L, null,
                    null, 0L, 2, false, 1, 1, null, c, 0, 0, 0x3FFFE & ~((1 << 4) | (1 << 12) | (1 << 13) | (1 << 14)));
            MatSupport.endNode(c);
        });
    }
}
