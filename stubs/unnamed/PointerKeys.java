// Stand-in for the key a pointerInput is given when its handler never restarts for a new value:
// Unit (pointerInput(Unit) { ... }).
package unnamed;

public final class PointerKeys {
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private PointerKeys() {
    }
}
