package unnamed;

/**
 * A one-off event carrying a packed value (written into a state so that observers react to each
 * new event, even one equal to the last).
 */
public final class ValueEvent {
    public final long value;

    public ValueEvent(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ValueEvent(" + value + ")";
    }
}
