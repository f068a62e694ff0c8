// Stand-in for a Compose piece that keeps a MutableState<Unit> as an invalidation trigger: writing
// Unit to valueState makes whatever read it run again (TaggedSupplier kind 17); nothing here builds
// one.
package unnamed;

public class InvalidateHolder {
    public final androidx.compose.runtime.MutableState valueState =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.Unit.INSTANCE, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
}
