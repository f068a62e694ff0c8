package unnamed;

/** kotlin.collections.SetsKt under another name; see Sets. */
public final class SetBuilders extends Sets {
    private SetBuilders() {
    }
}
