// Stand-in for what Compose foundation's CoreTextField keeps for its input effect: the field's
// latest value and the offset mapping of its visual transformation, read when input starts.
package unnamed;

public class InputValue {
    public TextValue value;
    public OffsetMapping mapping;

    public InputValue(TextValue value, OffsetMapping mapping) {
        this.value = value;
        this.mapping = mapping;
    }

    public TextValue text() {
        return value;
    }
}
