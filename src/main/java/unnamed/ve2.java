package unnamed;

/** kotlin.Unit under another name (ve2.a, ve2.INSTANCE); see Unit. */
public final class ve2 extends Unit {
    private ve2() {
    }
}
