// Stand-in for Kotlin's Ref.ObjectRef: a mutable cell a lambda captures.
package unnamed;

public class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
