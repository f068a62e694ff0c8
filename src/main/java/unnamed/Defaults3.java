/*
 * Holds one shared ValueBox, built with 0, as a static default.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ValueBox emptyValue = new ValueBox(0);
}
