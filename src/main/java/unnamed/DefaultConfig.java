/*
 * Holds shared defaults: a SpringSpec built from 0.4 and 0.2, and a Log2 built from 18.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final SpringSpec defaultSpring = new SpringSpec(0.4F, 0.2F);
    public static final Log2 defaultScheme;

    static {
        new SpringSpec(0.0F, 0.2F);
        new SpringSpec(0.4F, 1.0F);
        defaultScheme = new Log2((byte) 18);
    }
}
