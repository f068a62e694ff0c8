package unnamed;

/** kotlin.collections.SetsKt under another name; see Sets. */
public final class SetFactory extends Sets {
    private SetFactory() {
    }
}
