package unnamed;

/**
 * Where the slot tool's dimensions sit: between the two end centres, over the whole length, or
 * from the middle.
 */
public enum DimensionPlacement {
    Centres,
    Overall,
    Middle
}
