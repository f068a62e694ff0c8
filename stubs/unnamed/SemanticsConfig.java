// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties a node carries (key to
// value, in a scatter map as Compose keeps them), and whether the node merges its descendants'
// semantics into its own (merging) or clears theirs (clearing).
package unnamed;

import androidx.collection.MutableScatterMap;

public class SemanticsConfig implements su1, SemanticsReceiver {
    public final MutableScatterMap<Object, Object> properties = new MutableScatterMap<>(6);
    /** properties under the name the traversal ordering reads them by. */
    public final MutableScatterMap<Object, Object> attributes = properties;
    /** isMergingSemanticsOfDescendants */
    public boolean merging;
    /** isClearingSemantics */
    public boolean clearing;

    public SemanticsConfig() {
    }

    public final void set(SemanticsKey key, Object value) {
        properties.set(key, value);
    }

    public final boolean contains(SemanticsKey key) {
        return properties.containsKey(key);
    }

    /** The value set for key; fails when the key is not set, as Compose's get does. */
    public final Object get(SemanticsKey key) {
        if (!properties.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return properties.get(key);
    }

    public final Object getOrNull(SemanticsKey key) {
        return properties.get(key);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        String separator = "";
        if (merging) {
            out.append("mergeDescendants=true");
            separator = ", ";
        }
        if (clearing) {
            out.append(separator).append("isClearingSemantics=true");
            separator = ", ";
        }
        final StringBuilder entries = out;
        final String[] sep = {separator};
        properties.forEach((key, value) -> {
            entries.append(sep[0]).append(((SemanticsKey) key).name).append(" : ").append(value);
            sep[0] = ", ";
            return kotlin.Unit.INSTANCE;
        });
        return "SemanticsConfiguration{ " + out + " }";
    }
}
