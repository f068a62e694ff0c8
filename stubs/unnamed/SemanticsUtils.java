// Stand-in for Compose UI's SemanticsModifierKt.semantics(modifier, mergeDescendants, properties).
// The UI stand-ins keep no semantics tree (nothing reads accessibility properties), so the
// properties block is never run and the modifier is returned as it is: semantics change neither
// layout nor drawing.
package unnamed;

public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    public static Modifier2 semantics(Object modifier, boolean mergeDescendants, ValueCallback properties) {
        return (Modifier2) modifier;
    }
}
