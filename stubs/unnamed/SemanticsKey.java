// Stand-in for Compose UI's SemanticsPropertyKey: the key of one semantics property, known by its
// name (used for accessibility and tests).
package unnamed;

public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
