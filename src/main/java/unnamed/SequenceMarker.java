package unnamed;

/** kotlin.jvm.internal.markers.KMappedMarker: marks a Java collection type that Kotlin maps to its read-only collections. */
public interface SequenceMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
