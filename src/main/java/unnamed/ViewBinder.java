package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Compose's WindowInsetsHolder for a view: one per view (bindings), bound while composables use it.
 * While bound it listens for the view's window insets and keeps state.visible (whether the soft
 * keyboard, the IME inset, is shown) as Compose state, so readers recompose when it changes.
 */
public final class ViewBinder implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public static final WeakHashMap<View, ViewBinder> bindings = new WeakHashMap<>();

    public final InsetState state = new InsetState();
    /** An inset animation's job, cancelled when the animation ends. */
    public PendingJob pendingJob;
    private int accessors;

    /** The view's binder, made on first use. */
    public static ViewBinder forView(View view) {
        synchronized (bindings) {
            ViewBinder binder = bindings.get(view);
            if (binder == null) {
                binder = new ViewBinder();
                bindings.put(view, binder);
            }
            return binder;
        }
    }

    /** One more user: the first starts listening to the view's insets. */
    public void bind(View view) {
        if (accessors++ == 0) {
            view.setOnApplyWindowInsetsListener(this);
            view.addOnAttachStateChangeListener(this);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
    }

    /** One user fewer: the last stops listening. */
    public void unbind(View view) {
        if (accessors > 0 && --accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
            view.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        state.update(insets);
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    /** The inset state readers observe. */
    public static final class InsetState {
        /** Whether the IME is shown (a Compose MutableState of Boolean). */
        public final androidx.compose.runtime.MutableState<Object> visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

        void update(WindowInsets insets) {
            boolean shown;
            if (Build.VERSION.SDK_INT >= 30) {
                shown = insets.isVisible(WindowInsets.Type.ime());
            } else {
                shown = insets.getSystemWindowInsetBottom() > insets.getStableInsetBottom();
            }
            if (!Boolean.valueOf(shown).equals(visible.getValue())) {
                visible.setValue(shown);
                androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            }
        }
    }
}
