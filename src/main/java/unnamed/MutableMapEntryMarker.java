package unnamed;

/** Kotlin's marker for a MutableMap.MutableEntry implemented in Java (see MutableEntryMarker). */
public interface MutableMapEntryMarker extends MutableEntryMarker {
}
