// Stand-in for Compose UI's Dp as a design-token constant; see w10.
package unnamed;

public class DpToken extends w10 {
    public DpToken(float value) {
        super(value);
    }
}
