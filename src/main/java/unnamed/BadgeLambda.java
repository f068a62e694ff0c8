package unnamed;

/**
 * The notices badge in the viewport (DesignPanels.showBodyCount, shown while there are notices):
 * how many steps have a notice, and the first notice's text.
 */
public final class BadgeLambda extends DesignContent {
    public final int size;
    public final SketchEditor sketch;

    public BadgeLambda(int size, SketchEditor sketch) {
        this.size = size;
        this.sketch = sketch;
    }

    @Override
    protected void compose(hi0 composer) {
        java.util.List notices = sketch.timeline.notices;
        column(composer, k -> {
            text(k, size == 1 ? "1 notice" : size + " notices", true);
            if (!notices.isEmpty()) {
                text(k, String.valueOf(notices.get(0)), false);
            }
        });
    }
}
