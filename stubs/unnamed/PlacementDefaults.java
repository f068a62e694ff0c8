// Stand-in for Compose UI's DefaultLayerBlock (Placeable.kt): the empty graphics-layer block that
// placeWithLayer uses when the caller gives none. ActionSwitch variant 2 is a callback that does
// nothing.
package unnamed;

public final class PlacementDefaults {
    public static final ActionSwitch DEFAULT = new ActionSwitch((byte) 2);

    private PlacementDefaults() {
    }
}
