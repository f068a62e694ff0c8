package unnamed;

/**
 * A version of the design kept under a name (Versions…, "Keep this version…"): the name, a line
 * telling what it holds (how many steps, and when it was kept), and the document as it was then.
 */
public final class KeptEntry {
    public final String name;
    public final String detail;
    public final ItemStore snapshot;

    public KeptEntry(String name, String detail, ItemStore snapshot) {
        this.name = name;
        this.detail = detail;
        this.snapshot = snapshot;
    }
}
