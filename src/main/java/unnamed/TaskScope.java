package unnamed;

/** kotlinx.coroutines.CoroutineScope as a suspend lambda's receiver; every project scope is one. */
public interface TaskScope extends LaunchScope {
}
