// Stand-in for Compose foundation's SizeKt.fillMaxWidth$default under the name R8 left it: the
// modifier with the full width of the incoming constraints (the transform panel's buttons span it).
package unnamed;

public final class ShapeKt {
    private ShapeKt() {
    }

    public static Modifier2 toShape(Object modifier) {
        return ((Modifier2) modifier).then(SizeModifiers.FILL_MAX_WIDTH);
    }
}
