// Stand-in for Compose foundation's path border drawn from its cached offscreen image: the
// content, then the image at the path's bounds, tinted by the colour filter when there is one.
package unnamed;

public final class CachedOutlineDraw implements Mapper {
    public final Bounds bounds;
    public final ImageRef imageRef;
    public final long imageSize;
    public final ColorFilterSpec filter;

    public CachedOutlineDraw(Bounds bounds, ImageRef imageRef, long imageSize, ColorFilterSpec filter) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.imageSize = imageSize;
        this.filter = filter;
    }

    @Override
    public Object apply(Object arg) {
        DrawCacheScope.Content scope = (DrawCacheScope.Content) arg;
        scope.drawContent();
        ImageBitmapImpl image = imageRef.image;
        if (image != null) {
            scope.sync();
            scope.withTranslation(bounds.left, bounds.top, () -> scope.drawImage(image, 0L, imageSize, 0L, imageSize, 1.0f, filter));
        }
        return kotlin.Unit.INSTANCE;
    }
}
