package unnamed;

/** kotlin.jvm.internal.markers.KMappedMarker under its R8 name; see SequenceMarker. */
public interface rs0 extends SequenceMarker {
}
