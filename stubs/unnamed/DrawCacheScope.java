// Stand-in for Compose UI's CacheDrawScope: what a draw-with-cache block gets (density, the host's
// size and layout direction) and where it says how to draw (onDraw). The block it sets runs each
// draw with a content scope whose drawContent draws the node's content.
package unnamed;

public class DrawCacheScope implements Density {
    public final Host host;
    private final Density density;
    public Mapper drawBlock;
    public final Content content = new Content();

    public DrawCacheScope(Host host, Density density) {
        this.host = host;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public float density() {
        return getDensity();
    }

    /** Keeps block as how to draw; the handle is the transform of the scope it draws in. */
    public DrawHandle onDraw(Mapper block) {
        this.drawBlock = block;
        return new DrawHandle(content);
    }

    /** Draws: the block kept by onDraw on canvas, with drawContent running contentDraw. */
    public void draw(CanvasType canvas, Runnable contentDraw) {
        content.params.canvas = canvas;
        content.params.size = host.size();
        content.params.density = this;
        content.params.layoutDirection = host.getLayoutDirection();
        content.contentDraw = contentDraw;
        if (drawBlock != null) {
            drawBlock.apply(content);
        } else {
            content.drawContent();
        }
    }

    /** The size and layout direction of what is drawn. */
    public interface Host {
        long size();

        LayoutDir getLayoutDirection();
    }

    /** Compose's ContentDrawScope: a draw scope that can draw the node's own content. */
    public static final class Content extends DrawScopeBase {
        Runnable contentDraw;

        public void drawContent() {
            if (contentDraw != null) {
                contentDraw.run();
            }
        }
    }
}
