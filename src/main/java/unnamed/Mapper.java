package unnamed;

/**
 * A one-argument function written as apply (java.util.function.Function); as a Kotlin Function1
 * its invoke calls apply.
 */
public interface Mapper extends java.util.function.Function<Object, Object>, kotlin.jvm.functions.Function1<Object, Object>, UriCallback {
    @Override
    Object apply(Object arg);

    @Override
    default Object invoke(Object arg) {
        return apply(arg);
    }

    /** Sends an event to this sink (the names the sculpt code uses); the result is dropped. */
    default void post(Object event) {
        apply(event);
    }

    default void emit(Object event) {
        apply(event);
    }
}
