// Stand-in for Compose foundation's PressInteraction.Cancel: the press ended without a release
// (the pointer left, or the gesture was taken by another).
package unnamed;

public final class PressAbort implements Event3 {
    public final PressBegin press;

    public PressAbort(PressBegin press) {
        this.press = press;
    }
}
