package unnamed;

/**
 * Holder for kotlin.Unit under the app's names. Every field is the one kotlin.Unit.INSTANCE, since
 * Kotlin code and the coroutines library compare against it; hold the value as kotlin.Unit or Object.
 */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
