package unnamed;

/** A boolean a lambda sets for its caller to read afterwards (kotlin.jvm.internal.Ref.BooleanRef). */
public final class ChangeRecord {
    public boolean changed;

    public ChangeRecord() {
    }

    @Override
    public String toString() {
        return String.valueOf(changed);
    }
}
