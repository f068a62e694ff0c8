/*
 * Fixes UNSET_INDEX at 0; class initialisation also constructs an IndexHolder with 0.
 */
package unnamed;

public abstract class EmptyConstants {
    public static final int UNSET_INDEX;

    static {
        UNSET_INDEX = 0;
        new IndexHolder(0);
    }
}
