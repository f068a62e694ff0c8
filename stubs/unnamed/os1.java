// Stand-in for Compose foundation's ScrollingLogic nested-scroll scope under its R8 name: a the
// scrolling logic it scrolls through.
package unnamed;

public final class os1 {
    public final qs1 a;

    public os1(qs1 logic) {
        this.a = logic;
    }
}
