// Stand-in for androidx.core's TypefaceCompat cache: typefaces by key, least recently used dropped
// past 16 entries.
package unnamed;

import android.graphics.Typeface;
import android.util.LruCache;

public class TypefaceHolder extends LruCache<String, Typeface> {
    public final byte kind;

    public TypefaceHolder(byte kind) {
        super(16);
        this.kind = kind;
    }
}
