package unnamed;

/** kotlin.jvm.internal.Reflection under its R8 name: a is its ReflectionFactory. */
public final class cn1 {
    public static final kotlin.jvm.internal.ReflectionFactory a = ReflectionSupport.factory;

    private cn1() {
    }
}
