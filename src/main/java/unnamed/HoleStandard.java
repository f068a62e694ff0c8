package unnamed;

/**
 * Which table a hole's size comes from: a hole for a heat-set insert (diameter and depth), a tap
 * drill hole for a thread, or a clearance hole a screw passes through.
 */
public enum HoleStandard {
    Insert("Insert"),
    Tapped("Tapped"),
    Clearance("Clearance");

    public final String label;

    HoleStandard(String label) {
        this.label = label;
    }
}
