package unnamed;

/**
 * A version of the design kept under a name (Versions…, "Keep this version…"): the name, the date
 * it was kept (the line under the name in the list), and the design file text as it was then.
 * The versions list holds {@link Version}s (StateMachineTask makes them); the list reads them under
 * this name.
 */
public class KeptEntry {
    public final String name;
    public final String detail;
    /** The design file text of the version. */
    public final String content;

    public KeptEntry(String name, String detail, String content) {
        this.name = name;
        this.detail = detail;
        this.content = content;
    }

    @Override
    public String toString() {
        return name;
    }
}
