// Stand-in for Compose foundation's CornerBasedShape with its copy(topStart, topEnd, bottomEnd,
// bottomStart): withCorners is copy's default-argument form, where a set bit of mask (1 topStart,
// 2 topEnd, 4 bottomEnd, 8 bottomStart) keeps the base shape's corner.
package unnamed;

public interface ShapeCorners extends ShapeStyle {
    static ShapeCorners withCorners(ShapeCorners base, CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart,
            int mask) {
        CornerShape shape = (CornerShape) base;
        return new CornerShape((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }
}
