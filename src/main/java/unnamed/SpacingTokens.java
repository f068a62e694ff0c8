/*
 * Shared spacing constants of 4, 8, 12, 16, 20, 28, 32 and 48 dp, each created once through
 * DpFactory.of when the class initialises. The class also keeps a zero-size FixedCornerSize in
 * zeroDp.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final DpToken spacing48 = DpFactory.of(48.0f);
    public static final DpToken spacing28 = DpFactory.of(28.0f);
    public static final DpToken spacing32 = DpFactory.of(32.0f);
    public static final DpToken spacing4 = DpFactory.of(4.0f);
    public static final DpToken spacing16 = DpFactory.of(16.0f);
    public static final DpToken spacing20 = DpFactory.of(20.0f);
    public static final DpToken spacing12 = DpFactory.of(12.0f);
    public static final DpToken spacing8 = DpFactory.of(8.0f);

    public static final FixedCornerSize zeroDp;

    static {
        new FixedCornerSize(48.0f);
        new FixedCornerSize(28.0f);
        new FixedCornerSize(32.0f);
        new FixedCornerSize(4.0f);
        new FixedCornerSize(16.0f);
        new FixedCornerSize(20.0f);
        new FixedCornerSize(12.0f);
        zeroDp = new FixedCornerSize(0.0f);
        new FixedCornerSize(8.0f);
    }
}
