package unnamed;

public abstract class PaletteResolver {

    public static final AnchorSpec paletteKey = new AnchorSpec(new ShapeRef((byte) 26), (byte) 1);

    // Maps each role, by its position in the enum, to one of the current theme shapes.
    public static final ResolvedPalette resolvePalette(PaletteRole role, Composer composer) {
        Shapes shapes = (Shapes) composer.consume(paletteKey);
        // Dispatches on the ordinal, so reordering or inserting PaletteRole constants changes
        // which shape each role resolves to.
        switch (role.ordinal()) {
            case 0:
                return shapes.h;
            case 1:
                return shapes.e;
            case 2:
                return shapes.g;
            case 3:
                return withDefaults(shapes.e);
            case 4:
                return shapes.a;
            case 5:
                return withDefaults(shapes.a);
            case 6:
                return SpacingValues.ZERO;
            case 7:
                return shapes.d;
            case 8:
                return ShapeCorners.withCorners(shapes.d, CornerDefaults.defaultSize, null, null, CornerDefaults.defaultSize, 6);
            case 9:
                return shapes.f;
            case 10:
                return ShapeCorners.withCorners(shapes.d, null, CornerDefaults.defaultSize, CornerDefaults.defaultSize, null, 9);
            case 11:
                return withDefaults(shapes.d);
            case 12:
                return shapes.c;
            case 13:
                return CoroutineSingletons2.UNDECIDED;
            case 14:
                return shapes.b;
            default:
                // Reaching this means a role the switch does not list; the null return follows
                // only if fail() returns.
                IllegalStateError.fail();
                return null;
        }
    }

    /**
     * Passes null for the first two corner slots and the default size for the third and fourth;
     * cases 8 and 10 choose other pairs.
     */
    public static ShapeCorners withDefaults(ShapeCorners base) {
        return ShapeCorners.withCorners(base, null, null, CornerDefaults.defaultSize, CornerDefaults.defaultSize, 3);
    }
}
