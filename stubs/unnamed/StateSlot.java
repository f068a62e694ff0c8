// Stand-in for Compose UI's PopupLayout: the view a popup's content lives in, shown in its own
// window above the app (or, without a window, in a parent view). release takes it off the screen;
// refresh lays it out again at its position.
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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

    /** The popup's dismiss request (null when none), its properties and test tag, as Popup last handed them on. */
    public Action onDismissRequest;
    public PopupConfig properties;
    public String testTag;

    /**
     * PopupLayout.updateParameters, which Popup runs after each composition (DispatchTask2 kind 0):
     * keeps the dismiss request, the properties and the test tag, and lays the popup out in the
     * given direction.
     */
    public void bind(Action onDismissRequest, SlotKey properties, String testTag, DisplayScale layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = (PopupConfig) properties;
        this.testTag = testTag;
        setLayoutDirection(layoutDirection == LayoutDirection2.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** Back (or Escape) asks the popup to go when its properties say so. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (properties != null && properties.dismissOnBackPress && (code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_ESCAPE)) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && onDismissRequest != null) {
                onDismissRequest.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** A touch outside the popup asks it to go when its properties say so. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (properties != null && properties.dismissOnClickOutside) {
            boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE || (event.getAction() == MotionEvent.ACTION_DOWN
                    && (event.getX() < 0 || event.getX() >= getWidth() || event.getY() < 0 || event.getY() >= getHeight()));
            if (outside) {
                if (onDismissRequest != null) {
                    onDismissRequest.invoke();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** PopupLayout.Content(): composes the popup's content (nothing before it is set). */
    public void render(int changed, UiComposer composer) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }
}
