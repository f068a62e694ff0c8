/*
 * Applies one fixed letter spacing to the text paint for both measuring and drawing, so laid-out
 * widths and drawn glyphs use the same spacing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(final float letterSpacing) {
        super();
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(final TextPaint paint) {
        paint.setLetterSpacing(this.letterSpacing);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        paint.setLetterSpacing(this.letterSpacing);
    }
}
