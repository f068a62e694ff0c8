package unnamed;

/** kotlin.collections.SetsKt under another name; see Sets. */
public final class SetOps extends Sets {
    private SetOps() {
    }
}
