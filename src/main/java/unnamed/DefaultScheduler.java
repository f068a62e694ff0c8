/*
 * Runs each dispatched block on kotlinx's shared Default dispatcher through one shared instance.
 */
package unnamed;

/** kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default): runs blocks on kotlinx's Default pool. */
public class DefaultScheduler extends Dispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    @Override
    public void dispatchTo(Context2 context, Runnable runnable) {
        // The context is converted by CoroutineBridge.toKotlin first, because kotlinx's dispatcher
        // takes its own context type.
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(CoroutineBridge.toKotlin(context), runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
