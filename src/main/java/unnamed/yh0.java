package unnamed;

/** kotlin.jvm.internal.FunctionBase under its R8 name: c() is the arity. */
public interface yh0 {
    int c();
}
