/*
 * Holds up to three callbacks, with a constructor mask that can null out any subset of them.
 * Equality is by reference identity of each callback, and the hash folds their hash codes with
 * null counting as 0.
 */
package unnamed;

public final class HandleTriple {
    public static final HandleTriple DEFAULT;
    public final ValueCallback first;
    public final ValueCallback second;
    public final ValueCallback third;

    static {
        // Mask 63 has bits 1, 2 and 4 set, so DEFAULT holds three null callbacks.
        DEFAULT = new HandleTriple(null, null, null, 63);
    }

    // Each set bit of the mask (1, 2, 4) leaves the matching callback null.
    public HandleTriple(ValueCallback first, ValueCallback second, ValueCallback third, int mask) {
        ValueCallback firstValue = (mask & 1) != 0 ? null : first;
        ValueCallback secondValue = (mask & 2) != 0 ? null : second;
        ValueCallback thirdValue = (mask & 4) != 0 ? null : third;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HandleTriple)) {
            return false;
        }
        HandleTriple latch = (HandleTriple)object;
        // Callbacks are compared with != rather than equals, so triples built from equal but
        // distinct callback objects are not equal.
        if (this.first != latch.first) {
            return false;
        }
        if (this.second != latch.second) {
            return false;
        }
        return this.third == latch.third;
    }

    public final int hashCode() {
        int n;
        int n2;
        ValueCallback callback = this.first;
        if (callback != null) {
            n2 = callback.hashCode();
        } else {
            n2 = 0;
        }
        n2 *= 31;
        callback = this.second;
        if (callback != null) {
            n = callback.hashCode();
        } else {
            n = 0;
        }
        n2 = (n2 + n) * 31;
        callback = this.third;
        if (callback != null) {
            n = callback.hashCode();
        } else {
            n = 0;
        }
        // The final factor 29791 is 31 cubed; for example hashes 1, 2 and 3 give
        // ((1*31+2)*31+3)*29791 = 1026*29791.
        return (n2 + n) * 29791;
    }
}
