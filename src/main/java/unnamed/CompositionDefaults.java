package unnamed;

public abstract class CompositionDefaults {
    public static final DefaultsSet defaults;

    static {
        // Reading the style defaults makes sure they are initialized first.
        TextStyleHolder defaultStyle = StyleDefaults.defaultStyle;
        // Set once during class initialization and shared by every reader.
        defaults = DefaultValues.defaults;
    }
}
