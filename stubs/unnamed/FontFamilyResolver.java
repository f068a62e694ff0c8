// Stand-in for Compose UI's FontFamily.Resolver: family, weight, style and synthesis to an Android
// Typeface. System families come from Typeface.create(base, weight, italic); results are cached.
package unnamed;

import android.graphics.Typeface;
import java.util.HashMap;
import java.util.Map;

public class FontFamilyResolver implements TypefaceResolver {
    private final Map<String, TypefaceResult> cache = new HashMap<>();

    /** A typeface request, resolved as its family, weight, style and synthesis are. */
    @Override
    public TypefaceResult resolve(TypefaceQuery query) {
        return resolve(query.fontFamily, query.weight, query.style, query.synthesis);
    }

    /** The typeface for a family (a FontFamily, a Typeface, or null for the default). */
    public TypefaceResult resolve(Object family, FontWeights weight, int style, int synthesis) {
        FontWeights w = weight == null ? FontWeight.Normal : weight;
        String key = String.valueOf(family) + "/" + w.weight + "/" + style + "/" + synthesis;
        synchronized (cache) {
            TypefaceResult hit = cache.get(key);
            if (hit != null) {
                return hit;
            }
        }
        Typeface base;
        if (family instanceof FontFamily) {
            base = ((FontFamily) family).baseTypeface();
        } else if (family instanceof Typeface) {
            base = (Typeface) family;
        } else {
            base = Typeface.DEFAULT;
        }
        Typeface typeface;
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            typeface = Typeface.create(base, w.weight, style == 1);
        } else {
            int s = (w.weight >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
            typeface = Typeface.create(base, s);
        }
        TypefaceResult result = new TypefaceResult(typeface, true);
        synchronized (cache) {
            cache.put(key, result);
        }
        return result;
    }

    public Typeface resolveTypeface(Object family, FontWeights weight, int style, int synthesis) {
        return (Typeface) resolve(family, weight, style, synthesis).value;
    }
}
