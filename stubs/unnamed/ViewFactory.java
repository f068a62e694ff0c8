// Stand-in for Compose foundation's PlatformMagnifierFactory (API 29+ form): builds the magnifier for
// a view with a size (DpSize packed; unspecified keeps the platform default), corner radius and
// elevation in dp, clipping and initial zoom.
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public class ViewFactory {
    public static final ViewFactory INSTANCE = new ViewFactory();

    public RendererImpl create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled,
            Density density, float initialZoom) {
        if (useTextDefault) {
            return new RendererImpl(new Magnifier(view));
        }
        Magnifier.Builder builder = new Magnifier.Builder(view);
        float d = density.getDensity();
        if (size != PackedSize.UNSPECIFIED) {
            int w = Math.round(PackedDpSize.getWidth(size) * d);
            int h = Math.round(PackedDpSize.getHeight(size) * d);
            if (w > 0 && h > 0) {
                builder.setSize(w, h);
            }
        }
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius * d);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation * d);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        return new RendererImpl(builder.build());
    }
}
