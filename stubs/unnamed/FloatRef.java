// Stand-in for kotlin.jvm.internal.Ref.FloatRef as StateMachineTask names it: a float that a
// lambda and the code around it share (value is Kotlin's element).
package unnamed;

public final class FloatRef {
    public float value;

    public FloatRef() {
    }
}
