package unnamed;

/** Holds the latest layout result (null until the first layout). */
public class LayoutHolder {
    public Object value;

    public LayoutHolder(Object value) {
        this.value = value;
    }
}
