// Stand-in for Compose UI's PointerInteropFilter state: how the current gesture is dispatched.
package unnamed;

public class DispatchState {
    public DispatchMode dispatchMode = DispatchMode.Unknown;
}
