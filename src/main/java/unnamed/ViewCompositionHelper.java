/*
 * Creates and releases graphics layer holders for one compose view, choosing the layer type by
 * platform level. Creation and release run under the same lock. The view-based fallback lazily
 * adds one child container to the view, and later holders reuse it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.rm.parrotmetric.R;

public final class ViewCompositionHelper implements GraphicsLayerFactory {
   public static boolean useCompositor = true;
   public final Object lock;
   public final AndroidComposeView view;
   public final ViewComponentCallbacks componentCallbacks;
   public NoLayoutViewGroup graphicsLayerView;
   /**
    * Guards against registering componentCallbacks more than once.
    */
   public boolean componentCallbacksRegistered = false;

   public ViewCompositionHelper(AndroidComposeView view) {
      this.view = view;
      this.lock = new Object();
      this.componentCallbacks = new ViewComponentCallbacks();
      // Only a view that is already attached registers here; the AttachStateListener added below
      // is given this helper.
      if (view.isAttachedToWindow()) {
         Context context = view.getContext();
         if (!this.componentCallbacksRegistered) {
            context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
            this.componentCallbacksRegistered = true;
         }
      }

      view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte)0));
   }

   @Override
   public void release(GraphicsLayerHolder holder) {
      synchronized (this.lock) {
         // The released flag makes release idempotent: a second call for the same holder skips
         // onRelease.
         if (!holder.released) {
            holder.released = true;
            holder.onRelease();
         }
      }
   }

   @Override
   public GraphicsLayerHolder createHolder() {
      GraphicsLayerHolder holder;
      synchronized (this.lock) {
         View composeView = this.view;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 29) {
            composeView.getUniqueDrawingId();
         }

         LayerImpl layer;
         // API 29 and later always use RenderNodeLayerImpl. Older versions try the compositor
         // layer unless an earlier failure in any instance has cleared the static useCompositor.
         if (sdk >= 29) {
            layer = new RenderNodeLayerImpl();
         } else if (useCompositor) {
            try {
               layer = new CompositorLayerImpl(this.view, new LayerCanvasHolder(), new LayerDrawState());
            } catch (Throwable e) {
               // Fall back to view-based layers for good once the compositor layer fails
               useCompositor = false;
               layer = new ViewLayerImpl(this.getOrCreateGraphicsLayer(this.view));
            }
         } else {
            layer = new ViewLayerImpl(this.getOrCreateGraphicsLayer(this.view));
         }

         holder = new GraphicsLayerHolder(layer);
      }

      return holder;
   }

   /**
    * This method is not synchronized itself; createHolder calls it while holding lock. The first
    * call creates a NoLayoutViewGroup that does not clip, is tagged to be hidden in the inspector,
    * and is added as the view's last child. Later calls return the same container.
    */
   public final LayerContainerView getOrCreateGraphicsLayer(AndroidComposeView composeView) {
      NoLayoutViewGroup layer = this.graphicsLayerView;
      if (layer == null) {
         Context context = composeView.getContext();
         NoLayoutViewGroup created = new NoLayoutViewGroup(context);
         created.setClipChildren(false);
         created.setClipToPadding(false);
         created.setTag(R.id.hide_graphics_layer_in_inspector_tag, true);
         composeView.addView(created, -1);
         this.graphicsLayerView = created;
         layer = created;
      }

      return layer;
   }
}
