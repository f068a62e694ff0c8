// kotlin.jvm.internal.Ref.FloatRef under its R8 name: e the float a lambda shares.
package unnamed;

public final class ym1 {
    public float e;
}
