package unnamed;

/** kotlinx.coroutines.Unconfined: never asks to be dispatched; a block handed to it runs at once. */
public class UnconfinedDispatcher extends Dispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public void dispatchTo(Context2 context, Runnable runnable) {
        runnable.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
