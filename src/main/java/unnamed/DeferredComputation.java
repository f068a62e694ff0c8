package unnamed;

/**
 * An R8-merged no-argument lambda over one captured owner; the byte picks the body. Kind 5 is
 * the shader of a ShaderTextStyle span (ShaderBrushSpan's derived shader): none while the span's
 * size is unknown or empty, else the brush's shader for that size.
 */
public final class DeferredComputation implements zg0 {
    public final Object owner;
    public final byte kind;

    public DeferredComputation(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5: {
                ShaderTextStyle span = (ShaderTextStyle) owner;
                long size = ((PackedSize) span.cachedSize.getValue()).packed;
                if (!PackedSize.isSpecified(size) || PackedSize.isEmpty(size)) {
                    return null;
                }
                return span.source.createShader(size);
            }
            default:
                throw new IllegalStateException("DeferredComputation kind " + kind);
        }
    }
}
