package unnamed;

/** kotlin.jvm.internal.Lambda: the base of Kotlin lambdas, carrying their arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {

    public Lambda(int arity) {
        super(arity);
    }
}
