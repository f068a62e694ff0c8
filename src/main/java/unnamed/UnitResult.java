package unnamed;

/** kotlin.Unit under another name (ve2.a, UnitResult.INSTANCE); see Unit. */
public final class UnitResult extends Unit {
    private UnitResult() {
    }
}
