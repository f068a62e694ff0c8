// Stand-in for Compose UI's Placeable: the type measure returns (see PlaceableBase for the members).
package unnamed;

public abstract class Series extends Placeable {
    /**
     * Measured.parentData of this placeable, under the name the lazy item animator (ChildPlacer)
     * reads it: a coordinator's parent data, null for a placeable that has none (Compose's
     * Placeable default).
     */
    public Object update() {
        return this instanceof Measurable ? ((Measurable) this).parentData() : null;
    }

    /**
     * placeAt(position, zIndex, layerBlock) with a packed IntOffset (x high 32 bits, y low). The
     * layer block (graphics-layer transformations) is not applied: placeables are placed without
     * layers here, as in Painter2.drawLayer.
     */
    public final void place(long position, float zIndex, Object layerBlock) {
        placeAt((int) (position >> 32), (int) position, zIndex);
    }

    /** The small badge (Badges.badge) under the name the tool buttons call for their key. */
    public static void badge(String label, Object modifier, Object composer, int changed, int defaults) {
        Badges.badge(label, modifier, composer, changed, defaults);
    }
}
