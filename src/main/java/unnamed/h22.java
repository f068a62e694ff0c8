package unnamed;

import java.util.Map;

/**
 * SnapshotStateMap (ExpressionMap) under its R8 name, as an entry of its entries iterator
 * (WrappedEntry) reads it: e() is the readable record, whose d is the modification count; put
 * writes through to the map.
 */
public interface h22 extends Map {
    Readable e();

    /** The readable record's modification count, read when e() was called. */
    final class Readable {
        public final int d;

        public Readable(int modification) {
            this.d = modification;
        }
    }
}
