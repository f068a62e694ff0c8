// Stand-in for Compose foundation's PlatformMagnifierImpl: an android.widget.Magnifier shown over a
// view at a source point (and optionally a magnifier point), with its size and zoom.
package unnamed;

import android.widget.Magnifier;

public class RendererImpl implements Renderer {
    public final Magnifier magnifier;

    public RendererImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    /** The magnifier's size, IntSize packed (width high). */
    public long size() {
        return IntPair.pack(magnifier.getWidth(), magnifier.getHeight());
    }

    /** Shows the magnifier for a source centre, at a magnifier centre when one is specified. */
    @Override
    public void update(long sourceCenter, long magnifierCenter, float zoom) {
        if (!Float.isNaN(zoom) && android.os.Build.VERSION.SDK_INT >= 29) {
            magnifier.setZoom(zoom);
        }
        if (PackedPoint.isSpecified(magnifierCenter)) {
            magnifier.show(PackedPoint.getX(sourceCenter), PackedPoint.getY(sourceCenter), PackedPoint.getX(magnifierCenter),
                    PackedPoint.getY(magnifierCenter));
        } else {
            magnifier.show(PackedPoint.getX(sourceCenter), PackedPoint.getY(sourceCenter));
        }
    }

    public void updateContent() {
        magnifier.update();
    }

    public void dispose() {
        magnifier.dismiss();
    }
}
