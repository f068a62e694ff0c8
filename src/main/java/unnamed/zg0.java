package unnamed;

/**
 * kotlin.jvm.functions.Function0 under its R8 name, the top of this name family: every other name
 * (Action2 and its aliases) extends it. Lambda classes override one spelling of the single call
 * (invoke, run, execute, apply, ...); each spelling defaults to the next one in a ring, so calling
 * any of them reaches whichever one the class overrides.
 */
public interface zg0 extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return apply();
    }

    default Object apply() {
        return compute();
    }

    default Object compute() {
        return create();
    }

    default Object create() {
        return updateSelection();
    }

    default Object updateSelection() {
        return resolveValue();
    }

    default Object resolveValue() {
        return get();
    }

    default Object get() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
