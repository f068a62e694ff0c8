/*
 * Holds one final reference set at construction and nothing else.
 */
package unnamed;

public final class ValueHolder {
    public final yr0 value;

    public ValueHolder(yr0 value) {
        this.value = value;
    }
}
