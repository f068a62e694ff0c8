// Stand-in for Compose UI's Ruler (HorizontalRuler / VerticalRuler) as the merged placement scope
// (DensityScope) names it; it is a ql0, the key TaskRunner's ruler-provider lambda (kind 12) files
// per-ruler scopes under. block is a derived ruler's calculation ((scope, default) -> value).
package unnamed;

public class ResolveScope extends ql0 {
    public oh0 block;

    /**
     * Ruler.calculateCoordinate: a value provided in source's coordinates, seen from target's.
     * The layout coordinates of the merged LookaheadCapablePlaceable internals are not present here.
     */
    public float combine(float value, Object source, Object target) {
        throw new UnsupportedOperationException("Ruler.calculateCoordinate: LookaheadCapablePlaceable coordinates are not available");
    }
}
