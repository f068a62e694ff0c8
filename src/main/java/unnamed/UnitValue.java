package unnamed;

/** kotlin.Unit under another name (ve2.a, UnitValue.INSTANCE); see Unit. */
public final class UnitValue extends Unit {
    private UnitValue() {
    }
}
