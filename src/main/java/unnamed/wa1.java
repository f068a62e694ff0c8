package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * androidx.activity.OnBackPressedCallback under its R8 name: a back-press handler that can be
 * switched on and off. b holds the registrations that cancel it, c is called when its enabled
 * state changes (the dispatcher listens through it).
 */
public abstract class wa1 {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
    public zg0 c;
    private boolean enabled;

    public wa1(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        zg0 changed = c;
        if (changed != null) {
            changed.a();
        }
    }

    /** Cancels every registration of this callback. */
    public final void remove() {
        for (Object registration : b) {
            ((kk) registration).cancel();
        }
    }

    public abstract void handleOnBackPressed();
}
