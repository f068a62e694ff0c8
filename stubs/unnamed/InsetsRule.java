// Stand-in for Compose UI's insets placement rule: which ruler value wins when the insets of
// several kinds meet (the innermost by default).
package unnamed;

public class InsetsRule {
    public final String name;

    public InsetsRule(String name) {
        this.name = name;
    }

    /** The value to keep for a ruler that is provided twice. */
    public int combine(AlignmentKey key, int old, int value) {
        return key.merge(old, value);
    }
}
