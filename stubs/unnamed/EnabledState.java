// Stand-in for androidx.activity.OnBackPressedCallback: a back handler that can be switched on and
// off; handleOnBackPressed runs when it is the newest enabled one.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class EnabledState {
    private boolean enabled;
    /** Registrations to cancel with remove(). */
    public final CopyOnWriteArrayList<Object> cancellables = new CopyOnWriteArrayList<>();
    /** Told when enabled changes (the dispatcher's update hook); a kotlin Function0 when set. */
    public Object enabledChangedCallback;
    /** What handleOnBackPressed runs when not overridden; a kotlin Function0 or Runnable. */
    public Object onBack;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    public EnabledState(boolean enabled, Object onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Object callback = enabledChangedCallback;
        if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    /** Cancels every registration of this callback. */
    public final void remove() {
        for (Object registration : cancellables) {
            if (registration instanceof Cancellable) {
                ((Cancellable) registration).cancel();
            }
        }
        cancellables.clear();
    }

    public void handleOnBackPressed() {
        Object action = onBack;
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
