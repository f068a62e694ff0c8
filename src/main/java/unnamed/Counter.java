package unnamed;

/**
 * kotlin.jvm.internal.Ref.IntRef: a mutable int that lambdas share. Users name the slot count,
 * value or token; one flow always uses one name.
 */
public final class Counter {
    public int count;
    public int value;
    public int token;

    public final int get() {
        return count;
    }

    @Override
    public String toString() {
        return String.valueOf(count);
    }
}
