// Stand-in for Compose material3's Slider drawing and gestures: the inactive track, the active part
// up to the value and the thumb; a press or drag on the node moves the value there and reports it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.List;

public final class MatSliderNode extends ModifierNode implements DrawModifierNode, GlobalPositionNode {
    public SliderState state;
    public Object onValueChange;
    public boolean enabled = true;
    public long[] colors;
    private long dragId = -1;

    @Override
    public void draw(ContentDrawScope scope) {
        scope.drawContent();
        Canvas canvas = MatSupport.canvasOf(scope);
        if (canvas == null) {
            return;
        }
        float density = scope.getDensity();
        float width = scope.getWidth();
        float height = scope.getHeight();
        float thumb = 10f * density;
        float track = 4f * density;
        float left = thumb;
        float right = width - thumb;
        float fraction = state.coercedFraction();
        boolean rtl = MatSupport.isRtl(scope);
        float x = rtl ? right - fraction * (right - left) : left + fraction * (right - left);
        float cy = height / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // When disabled, this stub fades the enabled colours to 0.38 alpha; material3 instead
        // takes separate disabled colours from SliderColors.
        float alpha = enabled ? 1f : 0.38f;
        paint.setColor(MatSupport.argb(MatSupport.withAlpha(colors[2], alpha)));
        canvas.drawRoundRect(left, cy - track / 2f, right, cy + track / 2f, track / 2f, track / 2f, paint);
        paint.setColor(MatSupport.argb(MatSupport.withAlpha(colors[1], alpha)));
        canvas.drawRoundRect(rtl ? x : left, cy - track / 2f, rtl ? right : x, cy + track / 2f, track / 2f, track / 2f, paint);
        paint.setColor(MatSupport.argb(MatSupport.withAlpha(colors[0], alpha)));
        canvas.drawCircle(x, cy, thumb, paint);
    }

    @Override
    public void onPointerEvent(InputFrame event, vi1 pass, long size) {
        if (pass != vi1.Main || !enabled) {
            return;
        }
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            ResultSlot change = (ResultSlot) changes.get(i);
            if (change.pressed && !change.previousPressed && dragId == -1) {
                dragId = change.id;
                state.isDragging = true;
                moveTo(change, size);
            } else if (change.id == dragId && change.pressed) {
                moveTo(change, size);
            } else if (change.id == dragId) {
                dragId = -1;
                state.isDragging = false;
                change.consume();
                MatSupport.call0(state.onFinished);
            }
        }
    }

    private void moveTo(ResultSlot change, long size) {
        float density = requireDensity().getDensity();
        float width = (int) (size >> 32);
        float thumb = 10f * density;
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float fraction = width <= 2f * thumb ? 0f : (x - thumb) / (width - 2f * thumb);
        if (requireLayoutDirection() == LayoutDirection2.Rtl) {
            fraction = 1f - fraction;
        }
        float value = state.valueAt(fraction);
        change.consume();
        if (value != state.value.getFloatValue()) {
            state.value.setValue(value);
            MatSupport.call1(onValueChange, value);
            invalidateDraw();
        }
    }

    @Override
    public void onCancelPointerInput() {
        dragId = -1;
        state.isDragging = false;
    }
}
