// Stand-in for Compose foundation's Arrangement.SpacedAligned under the name SpacedArrangement (see
// Spacing).
package unnamed;

public final class SpacedArrangement extends Spacing {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
