package unnamed;

/** The list iterator of a SnapshotStateList (see SelectionList) as DesignCommand casts it. */
public interface SelectionIterator extends java.util.ListIterator {
}
