package unnamed;

/**
 * A tool that makes a new solid from a sketch's areas or a face (PatchBase's tools: extrude,
 * revolve, sweep, emboss, patch), under the name the tool panel and ActionHandler2 give it: what
 * it does with the bodies it meets (the panel's shape editing).
 */
public abstract class ShapeFeature extends Feature {
    public abstract IntersectMode getMode();

    public abstract void setMode(IntersectMode mode);
}
