// Stand-in for androidx.lifecycle.LifecycleOwner: something with a lifecycle (an activity).
package unnamed;

public interface Session extends LifecycleSource {
}
