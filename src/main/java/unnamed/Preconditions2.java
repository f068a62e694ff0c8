/*
 * Static helpers that always throw. requireArgument raises IllegalArgumentException, while fail
 * and error raise IllegalStateException with the given message; error is declared to return Void
 * but never returns normally.
 */
package unnamed;

public abstract class Preconditions2 {

    public static final void requireArgument(String errorMessageProvider) {
        throw new IllegalArgumentException(errorMessageProvider);
    }

    public static final void fail(String errorMessageProvider) {
        throw new IllegalStateException(errorMessageProvider);
    }

    public static final Void error(String errorMessageProvider) {
        throw new IllegalStateException(errorMessageProvider);
    }

}
