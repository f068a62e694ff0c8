// Stand-in for Compose material3's Scaffold(containerColor, topBar, bottomBar, content) as the
// design screen calls it: a full-size box in the container colour whose content gets the (zero)
// inner padding.
package unnamed;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void screen(long containerColor, Object topBar, Object bottomBar, Object content, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Modifier2 screen = MatSupport.background(SizeModifiers.FILL_MAX_SIZE, containerColor, null);
        MatSupport.startNode(c, new BoxPolicy(null, false), screen);
        MatSupport.slot(content, SpacingValues.ZERO, c, true);
        MatSupport.endNode(c);
    }
}
