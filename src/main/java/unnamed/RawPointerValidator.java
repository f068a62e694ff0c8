/*
 * Checks that a MotionEvent pointer's raw screen coordinates are finite numbers.
 */
package unnamed;

import android.view.MotionEvent;

public final class RawPointerValidator {
    public static final RawPointerValidator a = new RawPointerValidator();

    public final boolean isFinitePointer(MotionEvent motionEvent, int i) {
        // Clearing the sign bit and comparing below 0x7F800000, the IEEE 754 bit pattern of
        // infinity, rejects both infinities and every NaN on each axis.
        return (Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040;
    }
}
