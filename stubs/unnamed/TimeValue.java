// Stand-in for Compose UI's IntOffset boxed as an object: the packed value (x high, y low 32 bits).
package unnamed;

public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
