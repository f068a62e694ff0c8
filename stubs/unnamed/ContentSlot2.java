// Stand-in for Compose UI's AbstractComposeView over UI1's ComposeView (AnimationSlot): a view whose
// content is its renderContent composable, composed when it is attached (if
// getShouldCreateCompositionOnAttachedToWindow says so), with measure and layout hooks a subclass
// overrides (internalOnMeasure, internalOnLayout) and its composition released on request.
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ContentSlot2 extends AnimationSlot {
    protected ContentSlot2(Context context) {
        super(context);
    }

    /** The view's content. */
    public abstract void renderContent(int changed, Composer composer);

    @Override
    public void render(int changed, UiComposer composer) {
        renderContent(changed, (Composer) composer);
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Makes the composition now, if the view is attached and has none. */
    public void createComposition() {
        if (!getHasComposition()) {
            // The content itself is renderContent; the lambda only marks the view as having content.
            setContent(new BinaryLambda() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
        super.onAttachedToWindow();
    }

    /** Disposes the composition; a later attach composes again. */
    public void releaseComposition() {
        try {
            java.lang.reflect.Method dispose = AnimationSlot.class.getDeclaredMethod("disposeComposition");
            dispose.setAccessible(true);
            dispose.invoke(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot release the composition", e);
        }
    }

    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        return insets;
    }

    public void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        internalOnLayout(changed, left, top, right, bottom);
    }
}
