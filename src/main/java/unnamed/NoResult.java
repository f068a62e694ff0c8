package unnamed;

/** kotlin.Unit under another name (ve2.a, NoResult.INSTANCE); see Unit. */
public final class NoResult extends Unit {
    private NoResult() {
    }
}
