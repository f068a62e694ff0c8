// Stand-in for Compose foundation's CornerBasedShape as material3's Shapes holds it.
package unnamed;

public interface ShapeSize extends RoundedShape, ShapeCorners {
}
