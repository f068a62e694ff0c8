package unnamed;

/** kotlin.jvm.internal.Lambda under another name (see Lambda): the base of Kotlin lambdas, carrying their arity. */
public abstract class BaseLambda extends Lambda {

    public BaseLambda(int arity) {
        super(arity);
    }
}
