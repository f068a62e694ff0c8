/*
 * Modifier node that owns a Renderer, built by a ViewFactory from a host View and a Density, and
 * reports the renderer's size in dp through a callback. On attach it invalidates the layer,
 * creates a new animationJob and launches an AttachTask. onUpdate draws the content and completes
 * that job. updateSize derives intrinsicSize from the parent layout's packed size and the lazily
 * computed intrinsic size, creating the renderer when needed. notifySizeChanged then calls
 * sizeCallback only when the renderer's size differs from the last one reported.
 */
package unnamed;

import android.view.View;

public final class ViewDrawNode extends ModifierNode implements LayoutModifierNode, LifecycleObserver, ObserverNode, Sized {
    public View view;
    public CompletableTask animationJob;
    public Density density;
    public final StateHolder2 colorFilterState;
    public SizeCallback sizeCallback;
    public float rotation;
    public boolean clip;
    public long unspecifiedSize;
    public float pivotX;
    public float pivotY;
    public boolean visible;
    public long intrinsicSize;
    public ViewFactory factory;
    public Renderer renderer;
    public PackedSize lastSize;
    public ParentLayout parentLayout;
    public LazyValue lazySize;

    public ViewDrawNode(ParentLayout parentLayout, SizeCallback sizeCallback, ViewFactory viewFactory) {
        this.parentLayout = parentLayout;
        this.sizeCallback = sizeCallback;
        this.rotation = Float.NaN;
        this.clip = true;
        // The same packed constant seeds unspecifiedSize and intrinsicSize, and updateSize
        // compares masked sizes against it.
        this.unspecifiedSize = 9205357640488583168L;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.visible = true;
        this.factory = viewFactory;
        // Under structural equality, setting a color filter equal to the current one is not
        // treated as a change.
        androidx.compose.runtime.SnapshotMutationPolicy keys = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.colorFilterState = new MutableStateImpl(null, keys);
        this.intrinsicSize = 9205357640488583168L;
    }

    public final void onAttach() {
        invalidateLayer();
        // The job is created before the task is launched, so the next onUpdate completes the job
        // belonging to this attach.
        this.animationJob = new CompletableTask();
        ComposeKt.launch(coroutineScope(), null, new AttachTask(this, null, (byte) 0), 1);
    }

    public final void onDetach() {
        // Disposes the renderer and clears the field, so the next updateSize builds a new one
        // through createRenderer.
        Renderer renderer = this.renderer;
        if (renderer != null) {
            ((RendererImpl) renderer).dispose();
        }
        this.renderer = null;
    }

    public final void invalidateLayer() {
        NodeObservation.observe(this, new TextSizeProvider(this, (byte) 0));
    }

    public final void onUpdate(ContentDrawScope scope) {
        scope.drawContent();
        CompletableTask completableTask = this.animationJob;
        if (completableTask != null) {
            completableTask.complete(Unit.INSTANCE);
        }
    }

    public final long getIntrinsicSize() {
        // The intrinsic size is computed once through a lazy TextSizeProvider and then cached.
        // lazySize is assigned nowhere else in this class.
        LazyValue lazyValue = this.lazySize;
        if (lazyValue == null) {
            lazyValue = LazyFactory.lazy(new TextSizeProvider(this, (byte) 2));
            this.lazySize = lazyValue;
        }
        return ((PackedPoint) lazyValue.getValue()).packedValue;
    }

    public final void createRenderer() {
        View targetView;
        Renderer renderer = this.renderer;
        // Any existing renderer is disposed before its replacement is made.
        if (renderer != null) {
            ((RendererImpl) renderer).dispose();
        }
        View currentView = this.view;
        // The view and density fall back to the node's owner the first time and are then kept, so
        // later renderers reuse them.
        if (currentView == null) {
            targetView = NodeChain.requireOwner(this);
        } else {
            targetView = currentView;
        }
        this.view = targetView;
        Density density = this.density;
        if (density == null) {
            density = NodeChain.requireOwner(this).getDensity();
        }
        this.density = density;
        this.renderer = this.factory.create(targetView, this.clip, this.unspecifiedSize, this.pivotX, this.pivotY, this.visible, density, this.rotation);
        notifySizeChanged();
    }

    public final void updateSize() {
        Density density = this.density;
        if (density == null) {
            density = NodeChain.requireOwner(this).getDensity();
            this.density = density;
        }
        long j = ((PackedPoint) this.parentLayout.invoke(density)).packedValue;
        // If the masked parent size or the masked intrinsic size matches the packed constant,
        // intrinsicSize is reset to that constant and the current renderer is disposed.
        if ((9223372034707292159L & j) == 9205357640488583168L || (9223372034707292159L & getIntrinsicSize()) == 9205357640488583168L) {
            this.intrinsicSize = 9205357640488583168L;
            Renderer renderer = this.renderer;
            if (renderer != null) {
                ((RendererImpl) renderer).dispose();
                return;
            }
            return;
        }
        // Otherwise the stored size is the intrinsic size minus the parent's packed size, computed
        // by PackedPoint.minus. It is sent to the renderer together with the rotation.
        this.intrinsicSize = PackedPoint.minus(getIntrinsicSize(), j);
        if (this.renderer == null) {
            createRenderer();
        }
        Renderer current = this.renderer;
        if (current != null) {
            current.update(this.intrinsicSize, 9205357640488583168L, this.rotation);
        }
        notifySizeChanged();
    }

    public final void notifySizeChanged() {
        Renderer renderer = this.renderer;
        if (renderer != null) {
            Density density = this.density;
            if (density != null) {
                RendererImpl rendererImpl = (RendererImpl) renderer;
                // The renderer's size is converted with density.toDpSize before the callback runs.
                // lastSize is updated even when no callback is set, so reports happen only when
                // the size changes.
                if (!PackedSize.equalsValue(rendererImpl.size(), this.lastSize)) {
                    SizeCallback sizeCallback = this.sizeCallback;
                    if (sizeCallback != null) {
                        long dpSize = density.toDpSize(SizeConversions.toSize(rendererImpl.size()));
                        sizeCallback.invoke(new PackedDpSize(dpSize));
                    }
                    long size = rendererImpl.size();
                    this.lastSize = new PackedSize(size);
                }
            }
        }
    }

    public final void applyLayer(SemanticsReceiver receiver) {
        // Registers a TextSizeProvider under magnifierPositionInRoot in the semantics receiver.
        receiver.set(MagnifierSupport.magnifierPositionInRoot, new TextSizeProvider(this, (byte) 1));
    }

    public final void setColorFilter(ColorFilter2 c) {
        this.colorFilterState.setValue(c);
    }
}
