package unnamed;

/** One input field of a scene document: its text value, or null while empty. Immutable; copy gives the field with another value. */
public final class SceneField {
    public static final SceneField EMPTY = new SceneField(null);

    public final String value;

    public SceneField(String value) {
        this.value = value;
    }

    public SceneField copy(Object value) {
        return new SceneField((String) value);
    }
}
