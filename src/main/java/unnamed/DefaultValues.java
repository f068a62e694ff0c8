/*
 * Holds the static int constant zero, assigned when the class initializes.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int zero;

    static {
        zero = 0;
        new IntHolder(0);
    }
}
