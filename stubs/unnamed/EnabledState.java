// Stand-in for androidx.activity.OnBackPressedCallback (wa1 is its R8 form): a back handler that can
// be switched on and off; handleOnBackPressed runs when it is the newest enabled one.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class EnabledState extends wa1 {
    /** Registrations to cancel with remove() (the same list as wa1.b). */
    public final CopyOnWriteArrayList cancellables;
    /**
     * Told when enabled changes; LifecycleEnabledCallback sets it. The dispatcher here checks
     * isEnabled() at each back press, so nothing needs to be recomputed when it changes.
     */
    public Object enabledChangedCallback;
    /** What handleOnBackPressed runs when not overridden: a kotlin Function0 or a Runnable. */
    public Object onBack;

    public EnabledState(boolean enabled) {
        super(enabled);
        this.cancellables = this.b;
    }

    public EnabledState(boolean enabled, Object onBack) {
        this(enabled);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        Object action = onBack;
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
