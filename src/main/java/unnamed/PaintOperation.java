/*
 * Callback that runs one of five jobs chosen by kind, reading its inputs from five untyped slots
 * and the invoke argument. Kind 0 fills a text target from a field value and its host, and kind 1
 * attaches a view and returns a wrapper. Kind 2 feeds a velocity tracker and reports whether a
 * sample existed. Kind 3 draws a shaded grid of cells with fading labels, and any other kind draws
 * a text cursor line over the content. The slots must be filled in the order the chosen branch
 * casts them.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class PaintOperation implements ValueCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Cursor-drawing form. Kind 4 reaches the default branch, which reads value from the first
     * slot and cursor from the second, so these assignments do not follow parameter order.
     */
    public PaintOperation(Holder10 cursor, OffsetMapping2 mapping, TextFieldValue value, LayoutState layoutState, Holder12 brush) {
        this.kind = 4;
        this.second = cursor;
        this.third = mapping;
        this.first = value;
        this.fourth = layoutState;
        this.fifth = brush;
    }

    public PaintOperation(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        float strokeWidth = 1.0F;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj5 = this.fifth;
        Object obj4 = this.fourth;
        Object obj1 = this.first;
        Object obj3 = this.third;
        Object obj2 = this.second;
        switch (b) {
            case 0: {
                TextFieldValue value = (TextFieldValue) obj1;
                TextFieldInput input = (TextFieldInput) obj2;
                TextDensity density = (TextDensity) obj3;
                DeferredTask task = (DeferredTask) obj4;
                Function1Action callback = (Function1Action) obj5;
                Target target = (Target) obj;
                HostInfo host = input.host;
                target.value = value;
                target.density = density;
                target.task = task;
                target.callback = callback;
                // Label, hint and item are all set to null when the input has no host.
                target.label = host != null ? host.label : null;
                target.hint = host != null ? host.hint : null;
                target.item = host != null ? (Item) ModelException2.lookup(host, Item2.key) : null;
                return unit;
            }
            case 1: {
                Holder2 holder = (Holder2) obj1;
                Action onDismiss = (Action) obj2;
                Holder3 properties = (Holder3) obj3;
                String tag = (String) obj4;
                Density density = (Density) obj5;
                // The view is added to its container before it is bound, and the returned wrapper
                // holds that same holder.
                holder.container.addView(holder, holder.layoutParams);
                holder.bind(onDismiss, properties, tag, density);
                return new ViewWrapper(holder, (byte) 1);
            }
            case 2: {
                Holder4 tracker = (Holder4) obj1;
                ObjectHolder lastSample = (ObjectHolder) obj2;
                FloatHolder position = (FloatHolder) obj3;
                ScrollAxis axis = (ScrollAxis) obj4;
                BooleanHolder moved = (BooleanHolder) obj5;
                float floatValue = (Float) obj;
                // Without a latest sample nothing is updated and the branch returns false.
                VelocitySample sample = Holder4.latestSample(tracker.samples);
                if (sample != null) {
                    VelocityTracker2 velocity = tracker.velocity;
                    long time = sample.time;
                    // Packed positions hold x as float bits in the high 32 bits and y in the low
                    // 32 bits.
                    long packed = sample.position;
                    ((AxisTracker) velocity.xTracker).addSample(Float.intBitsToFloat((int) (packed >> 32)), time);
                    ((AxisTracker) velocity.yTracker).addSample(Float.intBitsToFloat((int) (packed & 0xffffffffL)), time);
                    // Samples accumulate in lastSample, and the axis value of the accumulated
                    // position becomes the new position.
                    VelocitySample combined = ((VelocitySample) lastSample.value).add(sample);
                    lastSample.value = combined;
                    // moved is true only when the new position differs from the invoke argument by
                    // more than DrawUtil.isNegligible ignores.
                    moved.value = !DrawUtil.isNegligible((position.value = axis.axisValue(axis.toOffset(combined.position))) - floatValue);
                }
                return sample != null;
            }
            case 3: {
                List cells = (List) obj1;
                Selection2 selection = (Selection2) obj2;
                TextMeasurer measurer = (TextMeasurer) obj3;
                Selection2 rangeStart = (Selection2) obj4;
                Selection2 rangeEnd = (Selection2) obj5;
                DrawScope scope = (DrawScope) obj;
                // The high 32 bits of size are the width. A 400 by 300 area gives cells of 116 and
                // a center at 200, 150.
                float cellSize = Float.intBitsToFloat((int) (scope.size() >> 32)) * 0.29F;
                float centerX = Float.intBitsToFloat((int) (scope.size() >> 32)) / 2.0F;
                float centerY = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) / 2.0F;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                for (Cell cell : (List<Cell>) cells) {
                    // The first four corners form the closed outline of each cell.
                    ArrayList corners = CellGeometry.cornerPoints(rangeStart, rangeEnd, cell, cellSize, center);
                    PathWrapper path = PathFactory.create();
                    path.moveTo(Float.intBitsToFloat((int) (((Offset2) corners.get(0)).packed >> 32)),
                            Float.intBitsToFloat((int) (((Offset2) corners.get(0)).packed & 0xffffffffL)));
                    for (int corner = 1; corner < 4; corner++) {
                        path.lineTo(Float.intBitsToFloat((int) (((Offset2) corners.get(corner)).packed >> 32)),
                                Float.intBitsToFloat((int) (((Offset2) corners.get(corner)).packed & 0xffffffffL)));
                    }
                    path.path.close();
                    float intensity = CellGeometry.intensity(cell.key, selection);
                    long low = Palette.low;
                    long high = Palette.high;
                    // Intensity 0 gives a mix of 0.35 and intensity 0.4 gives 0.55. The clamps
                    // below matter only for intensities under -0.7 or over 1.3.
                    float fraction = intensity * 0.5F + 0.35F;
                    ColorSpace2 space = ColorSpaceSet.blend;
                    // Both palette colors are converted into the blend space so their channels are
                    // mixed there, and the mixed color is converted back to the high color's
                    // space.
                    long lowMixed = ColorUtil.convert(low, space);
                    long highMixed = ColorUtil.convert(high, space);
                    float lowAlpha = ColorUtil.alpha(lowMixed);
                    float lowRed = ColorUtil.red(lowMixed);
                    float lowGreen = ColorUtil.green(lowMixed);
                    float lowBlue = ColorUtil.blue(lowMixed);
                    float highAlpha = ColorUtil.alpha(highMixed);
                    float highRed = ColorUtil.red(highMixed);
                    float highGreen = ColorUtil.green(highMixed);
                    float highBlue = ColorUtil.blue(highMixed);
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    DrawScope.drawPath(scope, path,
                            ColorUtil.convert(ColorFactory.make(ShapeModel2.lerp(lowRed, highRed, fraction), ShapeModel2.lerp(lowGreen, highGreen, fraction),
                                    ShapeModel2.lerp(lowBlue, highBlue, fraction), ShapeModel2.lerp(lowAlpha, highAlpha, fraction), space),
                                    ColorUtil.colorSpace(high)), null, 60);
                    // Each cell then gets a 1.5 wide outline drawn over its fill.
                    DrawScope.drawPath(scope, path, Palette.outline, new Stroke2(1.5F, 0.0F, 0, 0, null, 30), 52);
                    // Labels appear only above intensity 0.35, and their alpha ramps from 0 there
                    // to 1 at 0.75. For example, intensity 0.55 draws at half opacity.
                    if (intensity > 0.35F) {
                        TextLayoutResult layout = TextMeasurer.measure(measurer, cell.label,
                                new TextStyle2(Palette.text, TextUnits.sp(6.5), FontWeights.label, null, 0L, 0, 0L, 16777208));
                        long textSize = layout.size;
                        int count = corners.size();
                        double sumY = 0.0;
                        double sumX = 0.0;
                        int n = 0;
                        while (n < count) {
                            Object point = corners.get(n);
                            n++;
                            sumX += (double) Float.intBitsToFloat((int) (((Offset2) point).packed >> 32));
                        }
                        // The label anchor is the mean of the four corners' x values and, below,
                        // of their y values.
                        float averageX = (float) sumX / 4.0F;
                        int count2 = corners.size();
                        int m = 0;
                        while (m < count2) {
                            Object point = corners.get(m);
                            m++;
                            sumY += (double) Float.intBitsToFloat((int) (((Offset2) point).packed & 0xffffffffL));
                        }
                        long middle = (long) Float.floatToRawIntBits(averageX) << 32
                                | Float.floatToRawIntBits((float) sumY / 4.0F) & 0xffffffffL;
                        // The text size packs integer width and height, so subtracting half of
                        // each centers the box. A 30 by 10 label at 100, 50 starts at 85, 45.
                        float textX = Float.intBitsToFloat((int) (middle >> 32)) - (int) (textSize >> 32) / 2.0F;
                        float textY = Float.intBitsToFloat((int) (middle & 0xffffffffL)) - (int) (textSize & 0xffffffffL) / 2.0F;
                        DrawUtil.drawText(scope, layout,
                                (long) Float.floatToRawIntBits(textX) << 32
                                | Float.floatToRawIntBits(textY) & 0xffffffffL,
                                MathUtil.clamp((intensity - 0.35F) / 0.4F, 0.0F, 1.0F), 242);
                    }
                }
                return unit;
            }
            default: {
                Holder10 cursor = (Holder10) obj2;
                OffsetMapping2 mapping = (OffsetMapping2) obj3;
                TextFieldValue value = (TextFieldValue) obj1;
                LayoutState layoutState = (LayoutState) obj4;
                Holder12 brush = (Holder12) obj5;
                Holder13 drawScope = (Holder13) obj;
                // Content is drawn first so the cursor lands on top of it, and a zero cursor alpha
                // skips the rest.
                drawScope.drawContent();
                DrawState state = drawScope.drawState;
                float alpha = cursor.cursorAlpha.current();
                if (alpha != 0.0F) {
                    long selection = value.selection;
                    // The cursor follows the selection's high 32 bits, mapped to an offset in the
                    // displayed text. With no layout yet, the cursor rect is empty at the origin.
                    int offset = mapping.toTransformed((int) (selection >> 32));
                    TextLayout2 layout = layoutState.layout();
                    Rect2 rect;
                    if (layout != null) {
                        rect = layout.result.cursorRect(offset);
                    } else {
                        rect = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The stroke width is 2 dp floored to whole pixels, but never below 1.
                    float px = (float) Math.floor(drawScope.toPx(2.0F));
                    if (!(px < 1.0F)) {
                        strokeWidth = px;
                    }
                    float left = rect.left;
                    float half = strokeWidth / 2.0F;
                    // x is clamped between half a stroke and the width minus half a stroke. After
                    // that, half holds the clamped x.
                    float x = left + half;
                    float maxX = Float.intBitsToFloat((int) (state.size() >> 32)) - half;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (!(x < half)) {
                        half = x;
                    }
                    // odd widths sit on the pixel center, even ones on the pixel edge
                    float lineX;
                    // Example: width 3 at x 11.5 draws at 11.5, and width 2 at x 11 draws at 11.
                    if ((int) strokeWidth % 2 == 1) {
                        lineX = (float) Math.floor(half) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(half);
                    }
                    float top = rect.top;
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = rect.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    Canvas2 canvas = state.canvasHolder.canvas;
                    Paint2 paint = state.strokePaint;
                    // The stroke paint is created once, given style 1, and cached on the draw
                    // state for later frames.
                    if (paint == null) {
                        paint = PaintFactory.create();
                        paint.setStyle(1);
                        state.strokePaint = paint;
                    }
                    Paint androidPaint = (Paint) paint.paint;
                    // Each property below is written only when it differs, so a reused paint ends
                    // up with no color filter or path effect, blend mode 3, the computed width,
                    // miter 4, and cap and join 0.
                    brush.applyTo(alpha, state.size(), paint);
                    if (!ObjectUtil.equal((ColorFilter2) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (androidPaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (androidPaint.getStrokeMiter() != 4.0F) {
                        androidPaint.setStrokeMiter(4.0F);
                    }
                    if (paint.strokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!ObjectUtil.equal((PathEffect2) paint.pathEffect, null)) {
                        paint.setPathEffect(null);
                    }
                    if (!androidPaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    // Draws a vertical line at lineX from the cursor rect's top to its bottom.
                    canvas.drawLine(start, end, paint);
                }
                return unit;
            }
        }
    }
}
