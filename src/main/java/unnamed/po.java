package unnamed;

/**
 * kotlin.NoWhenBranchMatchedException under its R8 name: a when over a sealed type met a value
 * it has no branch for.
 */
public final class po extends kotlin.NoWhenBranchMatchedException {
    public po() {
        super();
    }
}
