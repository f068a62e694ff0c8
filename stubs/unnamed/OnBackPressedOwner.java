// Stand-in for androidx.activity.OnBackPressedDispatcherOwner: has the back dispatcher.
package unnamed;

public interface OnBackPressedOwner extends Session {
    EnabledHost getOnBackPressedDispatcher();
}
