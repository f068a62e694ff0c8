package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef under its R8 name: a boolean a lambda can change (e). */
public final class i71 {
    public boolean e;

    public i71() {
    }

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
