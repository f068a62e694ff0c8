// Stand-in for Compose material3's menu divider sizes under the R8 name kt: f = the divider's
// thickness, g = the vertical space around it (dp).
package unnamed;

public final class kt {
    public static final float f = 1f;
    public static final float g = 8f;

    private kt() {
    }
}
