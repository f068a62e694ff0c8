package unnamed;

/**
 * kotlin.jvm.internal.Ref.ObjectRef: a mutable slot that lambdas share. Each user names the slot
 * after what it holds (value, pattern, current, ...); one flow always uses one name.
 */
public final class PatternHolder {
    public Object value;
    public Object element;
    public Object pattern;
    public Object current;
    public Object changes;
    public Object callbacks;
    public Object matched;

    @Override
    public String toString() {
        return String.valueOf(value != null ? value : element);
    }
}
