package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A count packed with a token in one atomic int: the token sits in bits 27 to 30 and the count
 * below it, so a holder of an old token can't lower a newer count (TaskRunner kind 1).
 */
public final class PackedCounter extends AtomicInteger {
    public static int token(int packed) {
        return (packed >>> 27) & 15;
    }

    public static int count(int packed) {
        return packed & ((1 << 27) - 1);
    }
}
