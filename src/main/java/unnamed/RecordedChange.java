package unnamed;

/** One value a ChangeRecorder kept, with the source it came from, in arrival order. */
public final class RecordedChange {
    public final Object value;
    public final ChangeSource source;

    public RecordedChange(Object value, ChangeSource source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public String toString() {
        return "RecordedChange(value=" + value + ", source=" + source + ")";
    }
}
