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
}
