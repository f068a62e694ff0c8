// Stand-in for Alignment.CenterVertically as Arrangement.spacedBy gets it (a (freeSpace,
// layoutDirection) -> offset function, see Spacing): the packed children sit in the middle of the
// space left over. The byte is the R8 lambda kind (0, the only one).
package unnamed;

public final class CenterAlignment implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public CenterAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        return Math.round(((Number) freeSpace).intValue() / 2.0f);
    }
}
