// Stand-in for androidx.core's ColorStateListInflaterCompat: inflates a <selector> whose start tag
// the parser stands on into a ColorStateList (each <item>: android:color, android:alpha and the
// android:state_* attributes it sets, true or false).
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.io.IOException;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    private static final int[] ITEM_ATTRS = {android.R.attr.color, android.R.attr.alpha};

    private ColorStateListInflater() {
    }

    public static ColorStateList inflate(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        int innerDepth = parser.getDepth() + 1;
        ArrayList<int[]> stateSpecs = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            // This stub reads only android:color and android:alpha; androidx.core also reads
            // app:alpha and lStar, leaves lStar out of the states, and takes a color state list's
            // default colour when android:color names one.
            TypedArray a = theme == null ? res.obtainAttributes(attrs, ITEM_ATTRS) : theme.obtainStyledAttributes(attrs, ITEM_ATTRS, 0, 0);
            int color = a.getColor(0, 0xFFFF00FF);
            float alpha = a.getFloat(1, 1f);
            a.recycle();
            int count = attrs.getAttributeCount();
            int[] states = new int[count];
            int used = 0;
            for (int i = 0; i < count; i++) {
                int id = attrs.getAttributeNameResource(i);
                if (id != android.R.attr.color && id != android.R.attr.alpha) {
                    states[used++] = attrs.getAttributeBooleanValue(i, false) ? id : -id;
                }
            }
            int[] spec = new int[used];
            System.arraycopy(states, 0, spec, 0, used);
            int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha * ((color >>> 24) / 255f))) * 255f);
            colors.add((color & 0xFFFFFF) | (alphaByte << 24));
            stateSpecs.add(spec);
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(stateSpecs.toArray(new int[0][]), colorArray);
    }
}
