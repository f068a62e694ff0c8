package unnamed;

/** Kotlin's marker for a MutableSet implemented in Java. */
public interface MutableSetMarker extends kotlin.jvm.internal.markers.KMutableSet {
}
