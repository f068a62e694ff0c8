/*
 * Exposes Style.DEFAULT as a shared, constant default value.
 */
package unnamed;

public abstract class Defaults4 {
    public static final Style defaultValue = Style.DEFAULT;
}
