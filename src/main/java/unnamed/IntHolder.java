package unnamed;

/** kotlin.jvm.internal.Ref.IntRef: a mutable int shared with a lambda. */
public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
