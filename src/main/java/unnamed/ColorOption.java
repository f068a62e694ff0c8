package unnamed;

/**
 * The text sheet's "where the tapped point is on the text" choice under the name ValidationAction
 * reads it by; the values are TextAlignment's (From the left, Centred, From the right).
 */
public interface ColorOption {
}
