// Stand-in for the Compose runtime's MutableVector under its R8 name: e is the backing array, g the
// number of elements in use; b(x) appends, k(i) removes and returns the element at i.
package unnamed;

import java.util.Arrays;

public class w71 {
    public Object[] e;
    public int g;

    public w71(Object[] content) {
        this.e = content;
    }

    public w71() {
        this(new Object[16]);
    }

    public final boolean b(Object element) {
        if (g == e.length) {
            e = Arrays.copyOf(e, Math.max(16, e.length * 2));
        }
        e[g++] = element;
        return true;
    }

    public final Object k(int index) {
        Object removed = e[index];
        if (index != g - 1) {
            System.arraycopy(e, index + 1, e, index, g - index - 1);
        }
        g--;
        e[g] = null;
        return removed;
    }
}
