/*
 * Turns key events into slider value changes and reports whether each key was consumed. On events
 * of type 2, arrows move the value by one hundredth of the range, clamped into the range, and Home
 * and End jump to its bounds. On those events, Page keys move the value by a larger multiple of
 * the step. On type 1 events the same keys are claimed without sending any value.
 */
package unnamed;

import android.view.KeyEvent;

public final class SliderKeyHandler implements ValueCallback {
    public final boolean enabled;
    public final UnaryLambda delegate;
    public final FloatRange valueRange;
    public final boolean isVertical;
    /**
     * The value when this handler was built. Each key press computes from it, not from the last
     * value sent.
     */
    public final float currValue;


    public SliderKeyHandler(boolean enabled, UnaryLambda delegate, FloatRange valueRange, boolean isVertical, float currValue) {
        this.enabled = enabled;
        this.delegate = delegate;
        this.valueRange = valueRange;
        this.isVertical = isVertical;
        this.currValue = currValue;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventBox) obj).nativeEvent;
        // A disabled slider, or one without a change callback, consumes no keys.
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        UnaryLambda delegate = this.delegate;
        if (delegate == null) {
            return Boolean.FALSE;
        }
        int action = ComposerUtil.keyEventType(keyEvent);
        boolean handled = false;

        if (action == 2) {
            // One step is a hundredth of the range
            float step = Math.abs(((Number) this.valueRange.end()).floatValue() - ((Number) this.valueRange.start()).floatValue()) / 100.0F;

            // Vertical sliders step the other way
            int factor = isVertical ? -1 : 1;

            long key = Keys.key(keyEvent.getKeyCode());

            // With a step of 0.5 and a value of 10, Right sends 10.5 on a horizontal slider. Up
            // also sends 10.5 there, but sends 9.5 on a vertical slider because factor is -1.
            if (Keys.matches(key, Keys.KEY_UP)) {
                delegate.invoke(Results.coerceInRange(factor * step + this.currValue, this.valueRange));
                handled = true;
            } else if (Keys.matches(key, Keys.KEY_DOWN)) {
                delegate.invoke(Results.coerceInRange(this.currValue - factor * step, this.valueRange));
                handled = true;
            } else if (Keys.matches(key, Keys.KEY_RIGHT)) {
                delegate.invoke(Results.coerceInRange(factor * step + this.currValue, this.valueRange));
                handled = true;
            } else if (Keys.matches(key, Keys.KEY_LEFT)) {
                delegate.invoke(Results.coerceInRange(this.currValue - factor * step, this.valueRange));
                handled = true;
            } else if (Keys.matches(key, Keys.KEY_HOME)) {
                // Home and End send the range bounds directly, without coercion.
                delegate.invoke(this.valueRange.start());
                handled = true;
            } else if (Keys.matches(key, Keys.KEY_END)) {
                delegate.invoke(this.valueRange.end());
                handled = true;
            } else if (Keys.matches(key, Keys.KEY_PAGE_UP)) {
                // Page Up lowers the value and Page Down raises it, by the clamped multiple of the
                // step, whatever the orientation.
                delegate.invoke(Results.coerceInRange(this.currValue - Results.clamp(10, 1, 10) * step, this.valueRange));
                handled = true;
            } else if (Keys.matches(key, Keys.KEY_PAGE_DOWN)) {
                delegate.invoke(Results.coerceInRange(Results.clamp(10, 1, 10) * step + this.currValue, this.valueRange));
                handled = true;
            }
        } else if (action == 1) {
            long key = Keys.key(keyEvent.getKeyCode());
            // Returns true for the same eight keys without sending a value, so both event types of
            // one press are reported as handled.
            if (Keys.matches(key, Keys.KEY_UP) || Keys.matches(key, Keys.KEY_DOWN)
                    || Keys.matches(key, Keys.KEY_RIGHT) || Keys.matches(key, Keys.KEY_LEFT)
                    || Keys.matches(key, Keys.KEY_HOME) || Keys.matches(key, Keys.KEY_END)
                    || Keys.matches(key, Keys.KEY_PAGE_UP) || Keys.matches(key, Keys.KEY_PAGE_DOWN)) {
                handled = true;
            }
        }
        // Autoboxed to Boolean. Unlisted keys and other event types give false.
        return handled;
    }
}
