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

    public final String label;

    JointKind(String label) {
        this.label = label;
    }
}
