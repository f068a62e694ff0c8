package unnamed;

import java.util.AbstractMap;

/**
 * kotlin.collections.AbstractMap: the base of read-only maps (its entries decide everything
 * else). MapBuilders, the holder of the MapsKt helpers, sits under it as Kotlin's MapsKt does.
 */
public abstract class MapBase<K, V> extends AbstractMap<K, V> {
}
