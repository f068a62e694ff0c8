package unnamed;

/** The shape of a hole's top: plain, with a counterbore (a wider step) or a countersink (a cone). */
public enum HoleType {
    Simple("Simple"),
    Counterbore("Counterbore"),
    Countersink("Countersink");

    public final String label;

    HoleType(String label) {
        this.label = label;
    }
}
