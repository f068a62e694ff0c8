package unnamed;

/** kotlin.collections.MapsKt__MapsJVMKt helpers under another name (see MapBuilders). */
public abstract class MapsJVM extends MapBuilders {
}
