// Stand-in for Compose's Ref.BooleanRef under its R8 name (e is the value): a flag a lambda sets
// for its caller.
package unnamed;

public class wm1 {
    public boolean e;
}
