package unnamed;

/**
 * A graphics-layer block by kind. Kind 3 is the top bar's buttons (menu, undo, redo share it):
 * drawn a little smaller (scale 0.9 about their centre), so the icons sit lighter in the bar.
 */
public final class SizeLambda implements Callback1 {
    public final byte kind;

    public SizeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        if (kind == 3) {
            layer.setScaleX(0.9f);
            layer.setScaleY(0.9f);
        }
        return Unit.INSTANCE;
    }
}
