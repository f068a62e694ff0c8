/*
 * Joins list elements into text, and throws the standard exceptions for missing elements and
 * unsupported operations.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionStrings {

    /**
     * Bits of i pick defaults: 1 sets the separator to ", ", 2 drops the "[\n\t" prefix, 4 drops
     * the "\n]" suffix and 32 clears the transform; for example [1, "a"] with i = 39 gives "1, a".
     */
    public static String joinToString(List list, String str, ActionSwitch actionSwitch, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        String str2 = (i & 2) != 0 ? "" : "[\n\t";
        String str3 = (i & 4) != 0 ? "" : "\n]";
        if ((i & 32) != 0) {
            actionSwitch = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        int size = list.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Object obj = list.get(i3);
            i2++;
            // i2 counts elements, so the separator goes before every element but the first.
            if (i2 > 1) {
                sb.append(str);
            }
            if (actionSwitch != null) {
                sb.append((CharSequence) actionSwitch.invoke(obj));
            } else if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Always throws, so the Void return is never produced.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /** The spelling SliderMeasurePolicy uses for throwNoSuchElement. */
    public static final Void noSuchElement(String str) {
        return throwNoSuchElement(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
