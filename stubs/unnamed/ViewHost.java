// Stand-in for Compose UI's AndroidViewHolder / ViewFactoryHolder: the ViewGroup that puts an
// Android view (AndroidView's factory result) into the layout-node tree. Its layout node measures
// the view with the node's constraints and, when placed, the owner view lays it out at the node's
// position. The update block runs again whenever state it read changes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import java.util.Collections;
import java.util.List;

public class ViewHost extends ViewGroup {
    public final View view;
    public final Frame layoutNode;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The owner view this holder is a child of while attached. */
    public AndroidComposeView owner;
    public ValueCallback updateBlock;
    public ValueCallback releaseBlock;
    public ValueCallback resetBlock;
    public Object density;
    public Object lifecycleOwner;
    public Object savedStateRegistryOwner;
    /** The wrapper handed out for this holder's view, made on first use and then kept. */
    public ViewWrapper wrapper;
    /** Where the holder was last seen on screen (getLocationOnScreen's x and y). */
    public final int[] location = new int[2];
    /** The packed position of the node when it was last positioned. */
    public long lastOffset;
    /** The window insets the holder was last given, or null before any. */
    public InsetsHolder pendingInsets;
    private final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
        handler.post(command::invoke);
        return kotlin.Unit.INSTANCE;
    });

    public ViewHost(Context context, View view) {
        super(context);
        this.view = view;
        setClipChildren(false);
        addView(view);
        layoutNode = new TreeNode();
        layoutNode.interopView = this;
        layoutNode.setMeasurePolicy(new Policy(this));
    }

    /** A node factory for the composer: makes a holder for factory(context) and returns its node. */
    public static Action2 constructor(Context context, ValueCallback factory) {
        return new Action2() {
            @Override
            public Object invoke() {
                return new ViewHost(context, (View) factory.invoke(context)).layoutNode;
            }
        };
    }

    public final void setUpdateBlock(ValueCallback block) {
        updateBlock = block;
        runUpdate();
    }

    private void runUpdate() {
        if (updateBlock == null) {
            return;
        }
        observer.observeReads(this, host -> {
            runUpdate();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            updateBlock.invoke(view);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void setReleaseBlock(ValueCallback block) {
        releaseBlock = block;
    }

    public final void setResetBlock(ValueCallback block) {
        resetBlock = block;
    }

    public final void setModifier(Object modifier) {
        layoutNode.setModifier((Modifier2) modifier);
    }

    public final void setDensity(Object density) {
        this.density = density;
        if (density instanceof Density) {
            layoutNode.setDensity((Density) density);
        }
    }

    public final void setLifecycleOwner(Object owner) {
        lifecycleOwner = owner;
    }

    public final void setSavedStateRegistryOwner(Object owner) {
        savedStateRegistryOwner = owner;
    }

    /** Called by the node when it joins or leaves an owner. */
    final void onOwnerChanged(AndroidComposeView newOwner) {
        if (owner == newOwner) {
            return;
        }
        if (owner != null) {
            owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(this);
            owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().remove(layoutNode);
            owner.removeView(this);
            observer.stop();
        }
        owner = newOwner;
        if (newOwner != null) {
            newOwner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(this, layoutNode);
            newOwner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, this);
            newOwner.getAndroidViewsHandler$ui().addView(this);
            observer.start();
            runUpdate();
        } else if (releaseBlock != null) {
            releaseBlock.invoke(view);
        }
    }

    /** Lays the holder out at its node's place in the owner. */
    final void layoutAtNode() {
        int[] p = layoutNode.innerCoordinator.rootPosition();
        int w = layoutNode.getWidth();
        int h = layoutNode.getHeight();
        if (!layoutNode.isPlaced()) {
            w = 0;
            h = 0;
        }
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        layout(p[0], p[1], p[0] + w, p[1] + h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }

    /** Records the insets the holder is given; they go on to its view as usual. */
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        pendingInsets = new InsetsHolder(insets);
        return super.dispatchApplyWindowInsets(insets);
    }

    /**
     * The given insets as they reach the node's place: each side less the node's distance from that
     * edge of the owner (none below zero); the same insets when there are none or the node fills it.
     */
    public final InsetsHolder getInsets(InsetsHolder given) {
        WindowInsets insets = given.insets;
        if (!insets.hasInsets()) {
            return given;
        }
        int[] p = layoutNode.innerCoordinator.rootPosition();
        int left = Math.max(0, p[0]);
        int top = Math.max(0, p[1]);
        int right = 0;
        int bottom = 0;
        if (owner != null) {
            right = Math.max(0, owner.getWidth() - (p[0] + layoutNode.getWidth()));
            bottom = Math.max(0, owner.getHeight() - (p[1] + layoutNode.getHeight()));
        }
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return given;
        }
        return new InsetsHolder(insets.inset(left, top, right, bottom));
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    private static int spec(int min, int max) {
        if (min == max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
        }
        if (max != Constraints.Infinity) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** Measures the view under the node's constraints; the node takes the view's size. */
    static final class Policy implements MeasurePolicy {
        final ViewHost host;

        Policy(ViewHost host) {
            this.host = host;
        }

        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            host.measure(spec(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                    spec(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
            int w = Constraints.constrainWidth(host.getMeasuredWidth(), constraints);
            int h = Constraints.constrainHeight(host.getMeasuredHeight(), constraints);
            return scope.layout(w, h, Collections.emptyMap(), new ValueCallback() {
                @Override
                public Object invoke(Object placement) {
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
