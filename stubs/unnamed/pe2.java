// Stand-in for the equality helper of Compose's packed value classes (Color, TextUnit) under its
// short name.
package unnamed;

public final class pe2 {
    private pe2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
