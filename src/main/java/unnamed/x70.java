package unnamed;

/** kotlin.collections.EmptyList under its R8 name: e is the shared empty list (see TextAlign2). */
public final class x70 {
    public static final TextAlign2 e = TextAlign2.EMPTY;

    private x70() {
    }
}
