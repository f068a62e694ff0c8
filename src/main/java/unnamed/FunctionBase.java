package unnamed;

/** kotlin.jvm.internal.Lambda: the base of compiled lambdas (arity, Kotlin's lambda toString). */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
