// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the name
// material3's Surface calls; see SemanticsUtils.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier2 apply(Object modifier, boolean mergeDescendants, ValueCallback properties) {
        return SemanticsUtils.semantics(modifier, mergeDescendants, properties);
    }
}
