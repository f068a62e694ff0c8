// Stand-in for Compose UI's Modifier.graphicsLayer(block) at draw time: on each draw the block sets
// the layer's properties on a GraphicsLayerScope, and the content is drawn moved (translation),
// scaled and turned (rotationZ) about the transform origin, through alpha, clipped when clip is set.
package unnamed;

public final class LayerPaint implements MatDrawNode.Wrapper {
    public final kotlin.jvm.functions.Function1<Object, Object> block;

    public LayerPaint(kotlin.jvm.functions.Function1<Object, Object> block) {
        this.block = block;
    }

    @Override
    public void paint(ContentDrawScope scope) {
        android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
        if (canvas == null) {
            scope.drawContent();
            return;
        }
        GraphicsLayerScope layer = new GraphicsLayerScope();
        block.invoke(layer);
        float width = scope.getWidth();
        float height = scope.getHeight();
        float pivotX = TransformOrigin.getPivotFractionX(layer.transformOrigin) * width;
        float pivotY = TransformOrigin.getPivotFractionY(layer.transformOrigin) * height;
        int save = layer.alpha < 1f
                ? canvas.saveLayerAlpha(0f, 0f, width, height, Math.round(Math.max(0f, layer.alpha) * 255f))
                : canvas.save();
        try {
            canvas.translate(layer.translationX, layer.translationY);
            canvas.rotate(layer.rotationZ, pivotX, pivotY);
            canvas.scale(layer.scaleX, layer.scaleY, pivotX, pivotY);
            if (layer.clip) {
                canvas.clipRect(0f, 0f, width, height);
            }
            scope.drawContent();
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
