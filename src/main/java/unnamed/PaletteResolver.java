/*
 * Maps a PaletteRole to a shape, reading the current Shapes from the composer through paletteKey.
 * Most roles return a theme shape unchanged. Some return a theme shape with chosen corner slots
 * set to CornerDefaults.defaultSize. Role 13 returns the shared Shapes.defaultShape, and role 6
 * returns a new CornerShape built on each call.
 */
package unnamed;

public abstract class PaletteResolver {

    public static final AnchorSpec paletteKey = new AnchorSpec(new ShapeRef((byte) 26), (byte) 1);

    // Maps each role, by its position in the enum, to one of the current theme shapes.
    public static final ShapeStyle resolvePalette(PaletteRole role, Composer composer) {
        Shapes shapes = (Shapes) composer.consume(paletteKey);
        switch (role.ordinal()) {
            case 0:
                return shapes.extraExtraLarge;
            case 1:
                return shapes.extraLarge;
            case 2:
                return shapes.extralargeIncreased;
            case 3:
                return withDefaults(shapes.extraLarge);
            case 4:
                return shapes.extraSmall;
            case 5:
                return withDefaults(shapes.extraSmall);
            case 6:
                return new CornerShape(new CornerSize(50f, true));
            case 7:
                return shapes.large;
            case 8:
                // Here defaultSize fills the first and fourth corner slots of the large shape;
                // role 10 below fills the second and third instead.
                return ShapeCorners.withCorners(shapes.large, CornerDefaults.defaultSize, null, null, CornerDefaults.defaultSize, 6);
            case 9:
                return shapes.largeIncreased;
            case 10:
                return ShapeCorners.withCorners(shapes.large, null, CornerDefaults.defaultSize, CornerDefaults.defaultSize, null, 9);
            case 11:
                return withDefaults(shapes.large);
            case 12:
                return shapes.medium;
            case 13:
                return Shapes.defaultShape;
            case 14:
                return shapes.small;
            default:
                IllegalStateError.fail();
                return null;
        }
    }

    public static ShapeCorners withDefaults(ShapeCorners base) {
        // Sets the third and fourth corner slots to defaultSize and passes null for the first two.
        return ShapeCorners.withCorners(base, null, null, CornerDefaults.defaultSize, CornerDefaults.defaultSize, 3);
    }
}
