// Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) under the name
// SpacingSpec: the children space apart by space, the group placed by alignment (see Spacing).
package unnamed;

public final class SpacingSpec extends Spacing {
    public SpacingSpec(float space, Object alignment) {
        super(space, alignment);
    }
}
