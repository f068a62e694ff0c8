// Stand-in for an R8-merged Compose semantics-properties lambda (SemanticsPropertyReceiver.() -> Unit)
// that RenderLambda kind 0 (a library body nothing in the app constructs) remembers. Its kind 8
// body sets semantics properties, which the UI stand-ins do not keep.
package unnamed;

public final class PropertyLambda implements ValueCallback {
    public final byte kind;

    public PropertyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        throw new UnsupportedOperationException(
            "PropertyLambda kind " + kind + ": semantics properties are not kept by the UI stand-ins");
    }
}
