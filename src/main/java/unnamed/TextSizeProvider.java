/*
 * No-argument callback over a draw node. Kind 0 updates the node's size, kind 1 returns its
 * intrinsic size as a packed point, and other kinds return a point taken from the stored stream
 * reader.
 */
package unnamed;

public final class TextSizeProvider implements Action2 {
    public final byte kind;
    public final ViewDrawNode state;

    public TextSizeProvider(ViewDrawNode state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.updateSize();
                return Unit.INSTANCE;
            case 1:
                return new PackedPoint(this.state.intrinsicSize);
            default:
                StreamReader streamReader = (StreamReader) this.state.colorFilterState.getValue();
                // Without a stream reader, a fixed packed constant is returned instead.
                return new PackedPoint(streamReader != null ? streamReader.seekTo(0L) : 9205357640488583168L);
        }
    }
}
