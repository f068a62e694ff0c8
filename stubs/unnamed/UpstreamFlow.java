// Stand-in for the upstream kotlinx.coroutines Flow that shareIn/stateIn collects (SuspendTaskLambda
// kind 9): collect emits every value into the state.
package unnamed;

public interface UpstreamFlow {
    Object collect(SharedStateFlow collector, Object continuation);
}
