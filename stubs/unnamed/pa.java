// Stand-in for one of Compose animation's R8-merged lambda classes (pa): kind 14 is
// shrinkVertically's default target size { IntSize(it.width, 0) } on packed IntSizes (width high
// 32 bits, height low 32); kind 13 is expandVertically's start size, the same full width and no
// height. Other kinds were library internals nothing here builds.
package unnamed;

public final class pa implements kh0 {
    public final int arity;
    public final byte kind;

    public pa(int arity, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (kind != 13 && kind != 14) {
            throw new UnsupportedOperationException("pa kind " + kind + ": Compose animation internal not available here");
        }
        long packed = size instanceof tq0 ? ((tq0) size).packed : ((Number) size).longValue();
        return new tq0(packed & 0xFFFFFFFF00000000L);
    }
}
