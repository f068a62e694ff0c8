package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class UiConstants extends CompositionKeys {
    protected UiConstants() {
    }
}
