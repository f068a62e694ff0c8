package unnamed;

/**
 * The drawing sheet's dimension being typed in (the dimension input of SwitchableComposeLambda,
 * kind 3): the value the user types is applied to the picked dimension, or the input is dropped.
 */
public interface DimensionEditor {
    /** Closes the input without changing the dimension. */
    void cancelDimension();

    /** Applies the typed text (a length in mm, or an angle in degrees) to the dimension and closes the input. */
    void applyDimension(String text);
}
