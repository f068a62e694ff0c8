package unnamed;

/** Kotlin's marker of a mutable map entry (KMutableMap.Entry); a read-only entry has only the first. */
public interface MutableMapEntryMarker2 extends MutableMapEntryMarker {
}
