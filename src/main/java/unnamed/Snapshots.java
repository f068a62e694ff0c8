package unnamed;

/** SnapshotKt under another name; see {@link v12}. */
public class Snapshots extends v12 {
    protected Snapshots() {
    }
}
