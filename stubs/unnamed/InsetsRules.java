// Stand-in for Compose UI's WindowInsetsRulers: the kinds of window insets, and how a placement
// provides the rulers of one kind from its insets.
package unnamed;

import android.graphics.Rect;

public final class InsetsRules {
    public static final InsetsRule defaultRule = new InsetsRule("Innermost");

    /** The kinds of insets, in the order they are provided. */
    public static final BarType[] barTypes = {
            new BarTypeImpl("StatusBars"), new BarTypeImpl("NavigationBars"), new BarTypeImpl("CaptionBar"),
            new BarTypeImpl("Ime"), new BarTypeImpl("SystemGestures"), new BarTypeImpl("MandatorySystemGestures"),
            new BarTypeImpl("TappableElement"), new BarTypeImpl("Waterfall")};

    private InsetsRules() {
    }

    /**
     * Provides the four rulers of keys for a width x height placement: left and top are the insets
     * themselves, right and bottom are measured from the far edges.
     */
    public static void apply(PlacementScope placement, RectKeys keys, Rect insets, int width, int height) {
        if (insets == null) {
            return;
        }
        placement.put(keys.left(), insets.left);
        placement.put(keys.top(), insets.top);
        placement.put(keys.right(), width - insets.right);
        placement.put(keys.bottom(), height - insets.bottom);
    }
}
