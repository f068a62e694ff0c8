/*
 * Exposes a zero flag constant and, when the class loads, passes four zeros and 5 to
 * DefaultFlagsHelper.configure.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        DefaultFlagsHelper.configure(0, 0, 0, 0, 5);
    }
}
