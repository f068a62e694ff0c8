package unnamed;

/**
 * The dimension the user is typing a value for: an existing constraint to change, or a builder
 * that makes a new constraint from the value (second argument), or a callback that sets the value
 * on geometry and returns an error text or null (sixth argument). value is the current value shown (degrees for angles), label the
 * field's name. Zero or negative values are refused unless isAngle or allowNonPositive. The int
 * form takes the original data class's mask of defaulted arguments (allowNonPositive = false).
 */
public final class Logger2 {
    public final Constraint constraint;
    public final ValueCallback callback;
    public final double value;
    public final boolean isAngle;
    public final String label;
    public final ValueCallback builder;
    public final boolean allowNonPositive;

    public Logger2(Constraint constraint, ValueCallback builder, double value, boolean isAngle, String label, ValueCallback callback, boolean allowNonPositive) {
        this.constraint = constraint;
        this.callback = callback;
        this.value = value;
        this.isAngle = isAngle;
        this.label = label;
        this.builder = builder;
        this.allowNonPositive = allowNonPositive;
    }

    public Logger2(Constraint constraint, ValueCallback builder, double value, boolean isAngle, String label, ValueCallback callback, int defaults) {
        this(constraint, builder, value, isAngle, label, callback, false);
    }

    public String toString() {
        return "Dimension(" + label + " = " + value + (isAngle ? " deg)" : ")");
    }
}
