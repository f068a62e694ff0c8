package unnamed;

/** Kotlin's marker for a MutableMap.MutableEntry implemented in Java. */
public interface MutableEntryMarker extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
