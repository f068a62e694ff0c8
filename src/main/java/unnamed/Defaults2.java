/*
 * Holds the constant ZERO and constructs a SentinelValue(0) once, at class load.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int ZERO = 0;

    static {
        new SentinelValue(0);
    }
}
