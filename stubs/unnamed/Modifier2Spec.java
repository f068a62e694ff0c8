// Stand-in for Compose foundation's Arrangement.SpacedAligned under the name Modifier2Spec (see
// Spacing).
package unnamed;

public final class Modifier2Spec extends Spacing {
    public Modifier2Spec(float space, Object alignment) {
        super(space, alignment);
    }
}
