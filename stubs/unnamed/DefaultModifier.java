// Stand-in for Compose UI's Modifier companion (the empty modifier a default argument gives).
package unnamed;

public final class DefaultModifier {
    public static final EmptyModifier2 INSTANCE = EmptyModifier2.INSTANCE;

    private DefaultModifier() {
    }
}
