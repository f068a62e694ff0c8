package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Parameter;

/**
 * A parameter's row in the Parameters panel is its expression in a field: typing a new one that
 * reads as a number changes the parameter (and the values that use it); one naming no known
 * parameter, or itself, is kept only in the field. A tool panel's size may name one, and follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParameterFieldTest {
    /** Add a parameter: its name into the field under "Name", its value into the one under "Value", Add. */
    private static void add(Launcher.Screen screen, String name, String value) {
        screen.tap("Add a parameter");
        screen.tapAt(screen.label("Name").x, (screen.label("Name").y + screen.label("Value").y) / 2);
        screen.type(name);
        screen.tapAt(screen.label("Value").x, (screen.label("Value").y + screen.label("Add").y) / 2);
        screen.type(value);
        screen.tap("Add");
    }

    private static String expression(Launcher.Screen screen, String name) {
        for (Object o : ((MainActivity) screen.activity).getViewModel().editor.items.values) {
            if (((Parameter) o).name.equals(name)) {
                return ((Parameter) o).expression;
            }
        }
        throw new AssertionError("no parameter " + name);
    }

    /** The focused field's text replaced. */
    private static void retype(Launcher.Screen screen, String text) {
        screen.key("ctrl+A");
        screen.type(text);
    }

    @Test
    public void anExpressionTypedIntoItsFieldChangesTheParameterAndThoseUsingIt() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Inspect");
        screen.tap("Parameters");
        add(screen, "wall", "3*2");
        add(screen, "lid", "wall/2");
        assertTrue(screen.describe(), screen.shows("= 6") && screen.shows("= 3"));

        screen.tap("3*2");
        retype(screen, "4+6");
        assertEquals("4+6", expression(screen, "wall"));
        assertTrue(screen.describe(), screen.shows("= 10") && screen.shows("= 5"));

        // Not taken: a name that isn't a parameter, and the parameter itself.
        retype(screen, "depth*2");
        assertEquals("4+6", expression(screen, "wall"));
        retype(screen, "wall+1");
        assertEquals("4+6", expression(screen, "wall"));
        assertTrue(screen.describe(), screen.shows("= 10") && screen.shows("= 5"));
    }

    /** A box typed w wide in its panel grows when w does. */
    @Test
    public void aBoxWhoseWidthIsAParameterGrowsWithIt() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Inspect");
        screen.tap("Parameters");
        add(screen, "w", "20");
        screen.key("ESCAPE");
        screen.tap("Create");
        screen.tap("Box");
        ToolsTest.retype(screen, "10", "w");
        screen.tap("Done");
        assertEquals(20, FinishToolsTest.bounds(screen, 0)[3] - FinishToolsTest.bounds(screen, 0)[0], 1e-9);

        screen.tap("Inspect");
        screen.tap("Parameters");
        screen.tap("20");
        retype(screen, "30");
        assertEquals(30, FinishToolsTest.bounds(screen, 0)[3] - FinishToolsTest.bounds(screen, 0)[0], 1e-9);
    }
}
