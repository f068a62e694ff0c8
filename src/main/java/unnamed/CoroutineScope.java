package unnamed;

/** kotlinx.coroutines.CoroutineScope under the app's name; a bv. */
public interface CoroutineScope extends bv {
}
