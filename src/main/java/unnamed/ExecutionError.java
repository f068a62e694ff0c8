/*
 * Unchecked Error that carries a message and, with the second constructor, a cause.
 */
package unnamed;

public final class ExecutionError extends Error {
    /**
     * @see Error#Error
     */
    public ExecutionError(String string0) {
        super(string0);
    }

    /**
     * @see Error#Error
     */
    public ExecutionError(String string0, Throwable throwable0) {
        super(string0, throwable0);
    }
}
