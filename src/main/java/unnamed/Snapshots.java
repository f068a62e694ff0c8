package unnamed;

/** SnapshotKt under another name; see {@link v12}. */
public class Snapshots extends v12 {
    protected Snapshots() {
    }

    /** derivedStateOf(calculation): a State that recomputes when the snapshot states it read change. */
    public static State derivedState(Action calculation) {
        return FunctionReferenceFactory.create(calculation);
    }
}
