// Stand-in for Compose UI's Painter as the painter modifier element names it; it is UI2's Painter3.
package unnamed;

public abstract class ImagePainter extends Painter3 {
}
