/*
 * Hosts a dialog's composable content in a view that centres its one child and sizes both itself
 * and its window. renderContent draws whatever composable content currently holds. decorFitsSystem
 * and fixedWidth steer measuring and insets handling, and measuring can stretch the window when
 * the child outgrows the space.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DialogLayout
        extends ContentSlot2
        implements ComposeOwner {
    public boolean shouldCreateComposition;

    public boolean dismissable;
    public final Window window;
    public final StateHolder2 content;
    public boolean fixedWidth;
    public boolean decorFitsSystem;

    /**
     * Registers this view as its own insets listener and insets animation callback. content starts
     * at Equality.defaultContent until other content is set.
     */
    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = NodeInvalidator.mutableStateOf(Equality.defaultContent);
        int i = ViewSupport.level;
        InsetsListeners.set(this, this);
        InsetsAnimations.setCallback(this, this);
    }

    @Override
    public final void renderContent(int i, Composer composer) {
        composer.startRestartGroup(1735448596);
        // The 4 bit marks this instance as changed since the last composition and the 2 bit as
        // unchanged; either is merged with the caller's flags. When shouldExecute declines, the
        // group is skipped instead of drawing the content.
        int changed = (composer.changedInstance(this) ?
                4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((BinaryLambda) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        // On recomposition, the scope reruns this method with the same flags.
        if (scope != null) {
            scope.updateBlock = new DispatchLambda2(this, i, (byte) 10);
        }
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        // Without decor fitting, the insets shrink by the gap between the child and each edge,
        // clamped at zero. A child inset 16 on both sides removes 16 left and right, and a child
        // with no gap returns the insets unchanged.
        if (!decorFitsSystem) {
            View child = getChildAt(0);
            int lp = Math.max(0, child.getLeft());
            int tp = Math.max(0, child.getTop());
            int rp = Math.max(0, getWidth() - child.getRight());
            int bp = Math.max(0, getHeight() - child.getBottom());
            if (lp != 0 ||
                    tp != 0 ||
                    rp != 0 ||
                    bp != 0) {
                return insets.impl.inset(lp, tp, rp, bp);
            }
        }

        return insets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final void internalOnLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int widthPadding = getPaddingLeft() + getPaddingRight();
        int heightPadding = getPaddingTop() + getPaddingBottom();
        int cw = child.getMeasuredWidth();
        int ch = child.getMeasuredHeight();
        // Centres the child in the padded area: a width of 500, a child of 300 and padding of 20
        // per side give a left edge of 20 + (500 - 300 - 40) / 2 = 100.
        int lp = getPaddingLeft() + (r - l - cw - widthPadding) / 2;
        int tp = getPaddingTop() + (b - t - ch - heightPadding) / 2;
        child.layout(lp, tp, cw + lp, ch + tp);
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int availableHeight = maxHeight;
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT. The limit changes
            // only when both hold. Without decor fitting it grows by one pixel, which lets the
            // child exceed maxHeight and trip the overflow check below. With decor fitting, API
            // levels below 32 take the window's maximum height from a helper.
            if (heightMode == Integer.MIN_VALUE &&
                    !fixedWidth && window.getAttributes().height == -2) {
                if (!decorFitsSystem) {
                    availableHeight = maxHeight + 1;
                } else {
                    int version = Build.VERSION.SDK_INT;
                    if (version < 30) {
                        availableHeight = LegacyWindowHeight.INSTANCE.maxHeight(window);
                    } else if (version < 32) {
                        availableHeight = WindowHeightApi30.INSTANCE.maxHeight(window);
                    }
                }
            }

            int widthPadding = getPaddingLeft() + getPaddingRight();
            int heightPadding = getPaddingTop() + getPaddingBottom();
            int childWidth = maxWidth - widthPadding;
            if (childWidth < 0) {
                childWidth = 0;
            }

            int childHeight = availableHeight - heightPadding;
            if (childHeight < 0) {
                childHeight = 0;
            }

            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            // An UNSPECIFIED (0) mode passes the parent spec through; otherwise the child gets
            // AT_MOST of the space left after padding, floored at zero.
            child.measure(
                    widthMode == 0 ? widthMeasureSpec :
                            View.MeasureSpec.makeMeasureSpec(childWidth,
                                    Integer.MIN_VALUE),
                    heightMode == 0 ? heightMeasureSpec :
                            View.MeasureSpec.makeMeasureSpec(childHeight,
                                    Integer.MIN_VALUE));
            // AT_MOST caps the child plus padding at the limit, EXACTLY (1073741824) takes the
            // limit itself, and UNSPECIFIED takes the child plus padding.
            int measuredWidth = widthMode != Integer.MIN_VALUE ?
                    widthMode != 1073741824 ?
                            child.getMeasuredWidth() + widthPadding :
                            maxWidth : Math.min(maxWidth, child.getMeasuredWidth() + widthPadding);
            int measuredHeight = heightMode != Integer.MIN_VALUE ?
                    heightMode != 1073741824 ?
                            child.getMeasuredHeight() + heightPadding :
                            maxHeight : Math.min(maxHeight, child.getMeasuredHeight() + heightPadding);
            setMeasuredDimension(measuredWidth, measuredHeight);
            // An overflowing child in a wrap-content window adds a window flag and, unless
            // fixedWidth is set, resizes the window to MATCH_PARENT (-1) in both directions.
            if (!decorFitsSystem && child.getMeasuredHeight() + heightPadding >
                    maxHeight && window.getAttributes().height == -2) {
                window.addFlags(Integer.MIN_VALUE);
                if (!fixedWidth) {
                    window.setLayout(-1, -1);
                }

            }
        }
    }
}
