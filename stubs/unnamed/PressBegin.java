// Stand-in for Compose foundation's PressInteraction.Press: a press began at pressPosition (a
// packed Offset).
package unnamed;

public final class PressBegin implements Event3 {
    public final long pressPosition;

    public PressBegin(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
