package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Without a hardware keyboard a size field opens the app's keypad
 * (CalculatorLayout.CalculatorContent): its keys write an expression, ✓ closes it, "abc" leaves it for
 * the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeypadTest {
    @Test
    public void theKeypadWritesAnExpressionIntoTheFieldAndAbcLeavesItForTheKeyboard() {
        Launcher.Screen screen = PatternTest.aLine();
        screen.tapAt(150, 320);
        screen.tap("Copy and move");
        screen.tap("Pattern");
        // Count's field (3): the keypad opens over it.
        screen.tap("3");
        assertTrue(screen.describe(), screen.shows("abc") && screen.shows("\u2713") && screen.shows("\u00f7"));
        screen.tap("\u232b");
        screen.tap("2");
        screen.tap("\u00d7");
        screen.tap("2");
        assertTrue(screen.describe(), screen.shows("2*2"));
        screen.tap("\u2713");
        assertTrue(screen.describe(), !screen.shows("abc"));
        // Again, and "abc" leaves the keypad: the field keeps the focus and typed keys go on into it.
        screen.tap("2*2");
        screen.tap("abc");
        assertTrue(screen.describe(), !screen.shows("\u2713"));
        screen.type("-1");
        assertTrue(screen.describe(), screen.shows("2*2-1"));
        screen.tap("Done");
        // 2 × 2 − 1 in a row: the line and two copies.
        assertEquals(3, ((MainActivity) screen.activity).getViewModel().currentState().sketch.sketch.shapes().size());
    }
}
