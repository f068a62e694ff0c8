package unnamed;

/** kotlin.jvm.internal.Reflection: the factory that computes what a callable reference reflects to. */
public final class ReflectionSupport {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionSupport() {
    }
}
