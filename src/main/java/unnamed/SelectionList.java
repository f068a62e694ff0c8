package unnamed;

/** Compose's SnapshotStateList as DesignCommand names a sketch selection: a java.util.List. */
public interface SelectionList extends java.util.List {
}
