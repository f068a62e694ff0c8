/*
 * Forces the lines covered by the span to a set height by rewriting the ascent and descent in the
 * font metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/** Implementation of LineHeightSpan to set a fixed line height. */
public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanStartVertical,
            int lineHeight,
            Paint.FontMetricsInt fmi
    ) {
        int originHeight = fmi.descent - fmi.ascent;
        // This early return also avoids dividing by zero.
        if (originHeight <= 0) {
            return;
        }
        // Example: ascent -8, descent 2 and lineHeight 15.2 give a target of 16, a ratio of 1.6,
        // descent 4 and ascent -12.
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        double ratio = (1.0F * targetHeight / originHeight);
        fmi.descent = (int) Math.ceil(fmi.descent * ratio);
        fmi.ascent = fmi.descent - targetHeight;
    }
}
