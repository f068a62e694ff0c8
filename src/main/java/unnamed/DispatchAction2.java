/*
 * Routes one callback value into a PlaybackController, and the kind byte fixed at construction
 * chooses how that value is read. Kind 0 treats it as a PackedPoint and schedules on its packed
 * value. Any other kind treats it as a PointerSample, seeks to its position and then consumes the
 * sample.
 */
package unnamed;

public final class DispatchAction2 implements ValueCallback {
    public final byte kind;
    public final PlaybackController sink;

    public DispatchAction2(final PlaybackController sink, final byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final kotlin.Unit a = ve2.a;
        final PlaybackController sink = this.sink;
        // Kind 1 and every other non-zero kind run the same seek-then-consume steps. Every branch
        // returns the same unit value.
        switch (kind) {
            case 0: {
                sink.scheduleAt(((PackedPoint)o).packed, Fonts.standard);
                return a;
            }
            case 1: {
                final PointerSample pointerSample = (PointerSample)o;
                sink.seek(RectFactory.positionOf(pointerSample, false));
                pointerSample.consume();
                return a;
            }
            default: {
                final PointerSample pointerSample2 = (PointerSample)o;
                sink.seek(RectFactory.positionOf(pointerSample2, false));
                pointerSample2.consume();
                return a;
            }
        }
    }
}
