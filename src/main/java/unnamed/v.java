package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An iterator over a list by index (what Kotlin's list iterator compiles to). */
public class v implements Iterator {
    private final List list;
    private int at;

    public v(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return at < list.size();
    }

    @Override
    public Object next() {
        if (at >= list.size()) {
            throw new NoSuchElementException();
        }
        return list.get(at++);
    }
}
