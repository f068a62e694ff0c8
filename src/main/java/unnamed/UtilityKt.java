package unnamed;

/** kotlin.collections list helpers under another name; see ListBuilder. */
public final class UtilityKt extends ListBuilder {
    private UtilityKt() {
    }
}
