package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef under its R8 name (f = element). */
public final class bn1 {
    public Object f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
