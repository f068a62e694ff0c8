// Stand-in for Compose UI's ComposeView: the Android view an activity shows Compose content in.
// setContent keeps the content (a composable lambda invoked as (composer, changed)); once the view
// is attached to a window it makes its owner view (AndroidComposeView, whose root layout node the
// content fills) and a composition over that root, driven by the parent composition context or by
// a main-thread Recomposer of its own (as Compose's window recomposer), cancelled when it leaves.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;

public class AnimationSlot extends ViewGroup {
    private BinaryLambda content;
    private CompositionContext parentContext;
    private Composition composition;
    private androidx.compose.runtime.Recomposer recomposer;
    private AndroidComposeView owner;

    public AnimationSlot(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    /** The composition context new compositions hang under; null = a recomposer of this view. */
    public final void setParentCompositionContext(CompositionContext parent) {
        if (parentContext != parent) {
            parentContext = parent;
            if (parent != null && composition != null) {
                disposeComposition();
                ensureComposition();
            }
        }
    }

    /** Sets the content; it is composed now if the view is attached, otherwise on attach. */
    public final void setContent(BinaryLambda content) {
        this.content = content;
        if (isAttachedToWindow()) {
            ensureComposition();
            composition.setContent(rootContent());
        }
    }

    public final boolean getHasComposition() {
        return composition != null;
    }

    /** The Content() composable: the content set last, or nothing. */
    public void render(int changed, UiComposer composer) {
        BinaryLambda current = content;
        if (current != null) {
            current.invoke(composer, 0);
        }
    }

    public final AndroidComposeView getOwner() {
        return owner;
    }

    private kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> rootContent() {
        // The platform locals (density, layout direction, context, view) are
        // provided around the content, and the font resolver (Compose's
        // ProvideCommonCompositionLocals gives the owner's; here the one default resolver).
        return (real, changed) -> {
            androidx.compose.runtime.ProvidedValue<?>[] values = {
                Locals.LOCAL_DENSITY.real.provides(owner.getComposeDensity()),
                Locals.LOCAL_LAYOUT_DIRECTION.real.provides(owner.getComposeLayoutDirection()),
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.real.provides(getContext()),
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f.real.provides(owner),
                Locals.LOCAL_FONT_RESOLVER.real.provides(FontResolver.DEFAULT),
            };
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, (composer, innerChanged) -> {
                render(innerChanged, UiComposer.wrap(composer));
                return kotlin.Unit.INSTANCE;
            }, real, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    private void ensureComposition() {
        if (composition != null) {
            return;
        }
        if (owner == null) {
            owner = new m4(getContext());
            addView(owner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Without a parent context a main-thread Recomposer of this view (CompositionHost) runs it.
        if (parentContext == null && recomposer == null) {
            recomposer = CompositionHost.newRecomposer();
        }
        CompositionContext parent = parentContext != null ? parentContext : recomposer;
        composition = CompositionKt.Composition(new FrameApplier(owner.root), parent);
    }

    /** Disposes the composition (the owner view and its nodes stay). */
    protected void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            recomposer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composition == null) {
            ensureComposition();
            composition.setContent(rootContent());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int h = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        child.measure(MeasureSpec.makeMeasureSpec(Math.max(w, 0), MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(Math.max(h, 0), MeasureSpec.getMode(heightMeasureSpec)));
        setMeasuredDimension(child.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(),
                child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
