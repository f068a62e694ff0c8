package unnamed;

/** How a joint lets a component move on another (see the manual's Joints). */
public enum JointKind {
    Rigid("Rigid"),
    Turn("Turn"),
    Slide("Slide"),
    Both("Both"),
    Planar("Planar"),
    Ball("Ball"),
    Slot("Slot");

    /** Both under the name the joint step's slide checks use (turns and slides). */
    public static final JointKind TurnSlide = Both;

    public final String label;

    JointKind(String label) {
        this.label = label;
    }
}
