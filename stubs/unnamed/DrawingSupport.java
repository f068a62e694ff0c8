// Stand-in for Compose material3's SliderDefaults object (INSTANCE) as a slider's thumb slot calls
// it: draw is SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize), the
// slider's thumb as a disc in the thumb colour (at 38% alpha when disabled). R8 folded the defaults
// into the call: a null modifier is none and a zero thumb size the default 20 x 20 dp. The stand-in
// thumb doesn't react to the interactions (no press or hover change).
package unnamed;

public final class DrawingSupport {
    public static final DrawingSupport INSTANCE = new DrawingSupport();

    /** material3's ThumbSize for the round thumb, in dp. */
    static final float THUMB_SIZE = 20f;

    private DrawingSupport() {
    }

    public void draw(EventFlowHolder interactionSource, Content modifier, SliderColors colors, boolean enabled, long thumbSize,
            Composer composer, int changed) {
        float width = thumbSize == 0L ? THUMB_SIZE : Float.intBitsToFloat((int) (thumbSize >> 32));
        float height = thumbSize == 0L ? THUMB_SIZE : Float.intBitsToFloat((int) thumbSize);
        long color = enabled ? colors.thumbColor : MatSupport.withAlpha(colors.thumbColor, 0.38f);
        Modifier2 sized = SizeModifiers.size(modifier, width, height);
        Spacers.spacer(MatSupport.background(sized, color, Shapes.rounded(Math.min(width, height) / 2f)), composer, 0);
    }
}
