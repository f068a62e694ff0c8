package unnamed;

/** kotlin.LazyKt.lazy(initializer) under the app's name: a synchronized lazy value (LazyValue). */
public class Lazies {
    protected Lazies() {
    }

    /** A value computed by initializer on first use, once, under a lock. */
    public static LazyValue create(Object initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue lazy(Object initializer) {
        return new LazyValue(initializer);
    }
}
