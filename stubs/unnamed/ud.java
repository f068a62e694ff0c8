// Stand-in for Compose foundation's Arrangement.SpacedAligned under the name ud (see Spacing).
package unnamed;

public final class ud extends Spacing {
    public ud(float space, Object alignment) {
        super(space, alignment);
    }
}
