// Stand-in for the object ref Compose foundation's border drawing fills with the cached outline
// image once it has been drawn, so the draw lambda made before can read it.
package unnamed;

public final class ImageRef {
    public ImageBitmapImpl image;

    public ImageRef() {
    }
}
