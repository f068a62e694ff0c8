// Stand-in for Compose UI's PopupLayout: the view a popup's content lives in, shown in its own
// window above the app (or, without a window, in a parent view). release takes it off the screen;
// refresh lays it out again at its position.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StateSlot extends FrameLayout {
    public StateSlot(Context context) {
        super(context);
    }

    /** Takes the popup off the screen: out of its parent view, or out of the window that shows it. */
    public void release() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        } else if (isAttachedToWindow()) {
            WindowManager windows = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windows.removeViewImmediate(this);
        }
    }

    /** Lays the popup out again, as when its position or content size changed. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    /** The Popup's position provider (PopupLayout.positionProvider); refresh places the popup again. */
    public PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** The popup's content, a composable lambda invoked as (composer, changed). */
    public Object content;

    public void setContent(Object content) {
        this.content = content;
    }

    /** PopupLayout.Content(): composes the popup's content (nothing before it is set). */
    public void render(int changed, UiComposer composer) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }
}
