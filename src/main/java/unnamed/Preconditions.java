/*
 * Throwing helpers: require and requireFailed throw IllegalArgumentException with the given
 * message, check and checkFailed throw IllegalStateException, and none of the four ever returns
 * normally.
 */
package unnamed;

public abstract class Preconditions {
    public static final void require(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void check(String str) {
        throw new IllegalStateException(str);
    }

    /** kotlin's require(false) { message }: throws IllegalArgumentException. */
    public static final void requireFailed(String str) {
        require(str);
    }

    /** kotlin's check(false) { message }: throws IllegalStateException. */
    public static final void checkFailed(String str) {
        check(str);
    }
}
