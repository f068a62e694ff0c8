// Stand-in for a text field magnifier's sourceCenter lambda (kind 23 of a merged lambda class):
// the magnifier's centre from the field's selection handles and text layout, which are foundation
// internals the text-field stand-ins do not keep, so asking for it is not supported.
package unnamed;

public final class PositionCallback implements NoArgFunction {
    public final Object state;
    public final Object magnifierSize;
    public final byte kind;

    public PositionCallback(Object state, Object magnifierSize, byte kind) {
        this.state = state;
        this.magnifierSize = magnifierSize;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("PositionCallback: the text field magnifier centre needs foundation's selection internals");
    }
}
