// Stand-in for Compose UI's Modifier companion (the empty modifier a chain starts from) under another
// name; it is UI1's k51.a.
package unnamed;

public final class ModifierRoot {
    public static final Modifier2 empty = k51.a;

    private ModifierRoot() {
    }
}
