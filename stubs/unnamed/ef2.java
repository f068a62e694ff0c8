// Stand-in for Kotlin's Ref.FloatRef under its R8 name (e is the value): a float a lambda sets for
// its caller.
package unnamed;

public class ef2 {
    public float e;
}
