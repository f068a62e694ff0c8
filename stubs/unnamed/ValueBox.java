// Stand-in for a boxed int value (kotlin's IntRef-like holder as a shared constant).
package unnamed;

public final class ValueBox {
    public int value;

    public ValueBox(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueBox && ((ValueBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
