package unnamed;

/** kotlin.collections.SetsKt under another name; see Sets. */
public final class SetUtils extends Sets {
    private SetUtils() {
    }
}
