package unnamed;

/** kotlinx.coroutines.CoroutineScope as a launch target (a remembered scope, a controller's scope). */
public interface LaunchScope extends CoroutineScope, SnackScope {
}
