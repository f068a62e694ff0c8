package unnamed;

/**
 * The magnifier a ViewDrawNode drives (its implementation wraps android.widget.Magnifier):
 * update(sourceCenter, magnifierCenter, zoom) moves it; centers are packed Offsets.
 */
public interface Renderer {
    void update(long sourceCenter, long magnifierCenter, float zoom);
}
