package unnamed;

/** Thrown when an exhaustive `when` meets a value none of its branches covers. */
public final class Result2 extends kotlin.NoWhenBranchMatchedException {
    public Result2() {
        super();
    }
}
