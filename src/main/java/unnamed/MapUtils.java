package unnamed;

/** kotlin.collections.MapsKt helpers under another name (see MapBuilders). */
public abstract class MapUtils extends MapBuilders {
}
