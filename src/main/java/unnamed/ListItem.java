package unnamed;

import java.util.Objects;

/** A row of a picker list: what it shows and the value it stands for. */
public final class ListItem {
    public final String label;
    public final Object value;

    public ListItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListItem && Objects.equals(label, ((ListItem) other).label) && Objects.equals(value, ((ListItem) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, value);
    }

    @Override
    public String toString() {
        return label;
    }
}
