// Stand-in for Compose foundation's PressInteraction.Release: the press ended with a release.
package unnamed;

public final class PressEnd implements Event3 {
    public final PressBegin press;

    public PressEnd(PressBegin press) {
        this.press = press;
    }
}
