// Stand-in for Compose UI's painterResource: loads a drawable resource through the Android context
// into a painter. Bitmap resources (png, jpg, webp) become a bitmap painter, XML drawables (vectors)
// a drawable painter. Loaded painters are kept per resource id and configuration.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import java.util.HashMap;
import java.util.Map;

public final class PainterResources {
    private static final Map<String, Painter3> CACHE = new HashMap<>();
    /** The context resources load through when the caller gives none; set by the host. */
    public static Context context;

    private PainterResources() {
    }

    /** painterResource(id) inside a composition; the context is the one the host registered. */
    public static Painter3 load(int id, Object composer) {
        return load(currentContext(), id);
    }

    public static Painter3 load(Context ctx, int id) {
        if (ctx == null) {
            throw new IllegalStateException("No Android context to load resource " + id + " through");
        }
        Resources resources = ctx.getResources();
        String key = id + "/" + resources.getConfiguration().hashCode();
        synchronized (CACHE) {
            Painter3 hit = CACHE.get(key);
            if (hit != null) {
                return hit;
            }
        }
        TypedValue value = new TypedValue();
        resources.getValue(id, value, true);
        CharSequence path = value.string;
        Painter3 painter;
        if (path != null && path.toString().endsWith(".xml")) {
            painter = new Painter3.DrawablePainter(ctx.getDrawable(id));
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
            if (bitmap == null) {
                painter = new Painter3.DrawablePainter(ctx.getDrawable(id));
            } else {
                painter = new Painter3.BitmapPainter(new ImageBitmapImpl(bitmap));
            }
        }
        synchronized (CACHE) {
            CACHE.put(key, painter);
        }
        return painter;
    }

    /** ImageBitmap.imageResource(resources, id). */
    public static ImageBitmapImpl imageResource(Resources resources, int id) {
        return new ImageBitmapImpl(BitmapFactory.decodeResource(resources, id));
    }

    /** The registered context, else the running application found through ActivityThread. */
    static Context currentContext() {
        if (context != null) {
            return context;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException ignored) {
            // Fall through: no application is running.
        }
        return null;
    }
}
