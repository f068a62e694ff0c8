package unnamed;

/** kotlin.LazyKt.lazy under another name; see Lazies. */
public final class LazyFactory extends Lazies {
    private LazyFactory() {
    }
}
