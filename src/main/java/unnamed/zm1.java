package unnamed;

/** kotlin.jvm.internal.Ref.IntRef under its R8 name: an int a lambda can change (e). */
public final class zm1 {
    public int e;

    public zm1() {
    }

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
