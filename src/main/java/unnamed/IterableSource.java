package unnamed;

import java.util.Iterator;

/** kotlin.sequences.Sequence: a source that hands out a fresh iterator per pass. */
public interface IterableSource extends kotlin.sequences.Sequence<Object> {
    @Override
    Iterator iterator();
}
