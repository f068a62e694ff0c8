package unnamed;

/** A tag interface for shared marker objects (sentinels compared by identity). */
public interface Marker {
}
