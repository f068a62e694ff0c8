// Stand-in for Compose UI's Shape under its R8 name sl0 (yd2.I, the rectangle, is one); shapes here
// are drawn from their outline (RoundedShape).
package unnamed;

public interface sl0 extends RoundedShape {
}
