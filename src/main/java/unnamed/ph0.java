package unnamed;

/**
 * kotlin.jvm.functions.Function3 under its R8 name, the top of this name family: every other name
 * (ChainList and its aliases) extends it. Lambda classes override one spelling of the single call
 * (invoke, renderContent, measure, invokeFloats, ...); each spelling defaults to the next one in a
 * ring, so calling any of them reaches whichever one the class overrides.
 */
public interface ph0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return renderContent(first, second, third);
    }

    default Object renderContent(Object first, Object second, Object third) {
        return measure(first, second, third);
    }

    default Object measure(Object first, Object second, Object third) {
        return invokeFloats(first, second, third);
    }

    default Object invokeFloats(Object first, Object second, Object third) {
        return paint(first, second, third);
    }

    default Object paint(Object first, Object second, Object third) {
        return render(first, second, third);
    }

    default Object render(Object first, Object second, Object third) {
        return g(first, second, third);
    }

    default Object g(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
