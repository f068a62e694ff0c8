/*
 * Base for bags of extra values kept in an insertion-ordered map, whose equality, hash and text
 * form come entirely from that map's contents.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * Any two subclasses compare equal when their maps hold the same entries, whatever the
     * concrete subclass or insertion order, since LinkedHashMap follows Map.equals.
     */
    public final boolean equals(Object object) {
        if (object instanceof CreationExtras) {
            LinkedHashMap otherExtras = ((CreationExtras)object).extras;
            if (this.extras.equals((Object)otherExtras)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + (Object)this.extras + ")";
    }
}
