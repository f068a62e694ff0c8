// Stand-in for Compose foundation's bring-into-view request under its R8 name: a gives the bounds
// to bring into view (null once there is nothing to show), b is the caller's continuation, resumed
// when the request is done.
package unnamed;

public class xs {
    public final zg0 a;
    public final mk b;

    public xs(zg0 currentBounds, mk continuation) {
        this.a = currentBounds;
        this.b = continuation;
    }
}
