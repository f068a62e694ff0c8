package unnamed;

/**
 * kotlin.jvm.functions.Function1 under its R8 name, the top of this name family: every other name
 * (ValueCallback and its aliases) extends it. Lambda classes override one spelling of the single
 * call (invoke, apply, accept, map, ...); each spelling defaults to the next one in a ring, so
 * calling any of them reaches whichever one the class overrides.
 */
public interface kh0 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return map(value);
    }

    default Object map(Object value) {
        return onCharTyped(value);
    }

    default Object onCharTyped(Object value) {
        return applyText(value);
    }

    default Object applyText(Object value) {
        return j(value);
    }

    default Object j(Object value) {
        return invoke(value);
    }
}
