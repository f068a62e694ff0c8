package unnamed;

/** kotlinx.coroutines.DisposableHandle under the app's name (dispose() undoes a registration); the real interface. */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
