package unnamed;

import android.view.HapticFeedbackConstants;

/**
 * The UI-thread half of a long press on the 3D view (kind 0): the GL thread has let the kernel
 * extend the selection with the chain under the press (Core.clickChain, ids of what was added);
 * when the chain holds anything the press is confirmed with the long-press haptic, and the view is
 * redrawn to show the new selection.
 */
public final class ClickChainTask implements Runnable {
    public final ParrotGlSurfaceView view;
    public final int[] chain;
    public final byte kind;

    public ClickChainTask(ParrotGlSurfaceView view, int[] chain, byte kind) {
        this.view = view;
        this.chain = chain;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (chain != null && chain.length > 0) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
        view.requestRender();
    }
}
