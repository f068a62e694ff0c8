// Stand-in for Compose foundation's ScrollableDefaults: the default scroll animation spec (a
// spring of stiffness 400 without bounce).
package unnamed;

public final class ScrollDefaults {
    public static final ScrollSpec SPEC = new ScrollSpec(new SpringSpecValue(1f, 400f));

    private ScrollDefaults() {
    }
}
