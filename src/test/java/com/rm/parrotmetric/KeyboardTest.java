package com.rm.parrotmetric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The keyboard on the model screen: the key list, finding a tool, tool letters, shortcuts, and a text field's own keys. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardTest {
    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    @Test
    public void questionMarkListsTheKeysByGroup() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.key("shift+SLASH");
        assertShows(screen, "Keys", "File", "Ctrl+N   New design", "Ctrl+O   Open", "Ctrl+S   Save", "Ctrl+Shift+S   Save as",
                "Ctrl+E   Export", "F1   Help", "Edit", "Ctrl+Z   Undo", "Ctrl+Shift+Z / Ctrl+Y   Redo", "View", "V / F6   Fit the view",
                "1   Front view", "0   Home view", "S   Find a tool", "?   List the keys", "Tools (Create)", "E   Extrude", "Tools (Modify)",
                "P   Pattern", "I   Measure");
        // On a phone the list runs off the screen: it scrolls to its last group.
        ContextMenuTest.scrollTo(screen, "?   List the keys");
        assertTrue(screen.describe(), screen.label("?   List the keys").y < 850);
        screen.key("ESCAPE");
        assertFalse(screen.describe(), screen.shows("Ctrl+N   New design"));
        assertShows(screen, "Nothing yet");
    }

    @Test
    public void findAToolByNameAndByItsLetter() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.key("S");
        screen.type("ext");
        assertShows(screen, "Extrude  E");
        assertFalse(screen.describe(), screen.shows("Sweep"));
        // Enter runs the first match: Extrude's panel opens.
        screen.key("ENTER");
        assertShows(screen, "Extrude", "Tap an area of a sketch or a flat face", "Done");
        screen.key("ESCAPE");
        assertFalse(screen.describe(), screen.shows("Tap an area of a sketch or a flat face"));
        // The tool's letter does the same; in a sketch, R is the rectangle.
        screen.key("E");
        assertShows(screen, "Tap an area of a sketch or a flat face");
        screen.key("ESCAPE");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.key("R");
        assertTrue(screen.describe(), ((MainActivity) screen.activity).getViewModel().currentState().sketch.tool.getValue() == unnamed.ToolMode.Rectangle);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-keysexposed-qwerty")
    public void withAKeyboardTheSketchToolsShowTheirKeys() {
        // A keyboard attached and open (the qualifiers leave hardKeyboardHidden undefined).
        org.robolectric.RuntimeEnvironment.getApplication().getResources().getConfiguration().hardKeyboardHidden =
                android.content.res.Configuration.HARDKEYBOARDHIDDEN_NO;
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        // The tool buttons' badges: Line is L, Rectangle R.
        assertShows(screen, "Line", "L", "Rectangle", "R");
    }

    @Test
    public void fileShortcutsReachTheirCommands() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        // Save of a design with no place yet asks where to put it: the create-document picker opens.
        screen.key("ctrl+S");
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult();
        assertTrue(screen.describe(), asked != null && Intent.ACTION_CREATE_DOCUMENT.equals(asked.intent.getAction()));
        // Ctrl+O asks for a file to open.
        screen.key("ctrl+O");
        asked = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult();
        assertTrue(screen.describe(), asked != null && asked.intent.getAction() != null && !Intent.ACTION_CREATE_DOCUMENT.equals(asked.intent.getAction()));
        // Ctrl+Shift+S (Save as) always asks where.
        screen.key("ctrl+shift+S");
        asked = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult();
        assertTrue(screen.describe(), asked != null && Intent.ACTION_CREATE_DOCUMENT.equals(asked.intent.getAction()));
        // Ctrl+E opens the export panel; Esc closes it.
        screen.key("ctrl+E");
        assertShows(screen, "Export", "All shown bodies");
        screen.key("ESCAPE");
        assertFalse(screen.describe(), screen.shows("All shown bodies"));
        assertShows(screen, "Nothing yet");
    }

    @Test
    public void enterIsDoneInAToolAndCtrlZUndoesIt() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Create");
        screen.tap("Gear");
        assertShows(screen, "Gear", "Done");
        screen.key("ENTER");
        assertShows(screen, "1 body, 480 triangles");
        assertFalse(screen.describe(), screen.shows("Done"));
        screen.key("ctrl+Z");
        assertShows(screen, "Nothing yet");
        screen.key("ctrl+shift+Z");
        assertShows(screen, "1 body, 480 triangles");
        screen.key("ctrl+Z");
        screen.key("ctrl+Y");
        assertShows(screen, "1 body, 480 triangles");
    }

    @Test
    public void editingKeysStayInAFocusedTextField() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Untitled");
        screen.tap("Untitled#3");
        // Ctrl+A selects the field's text, so typing replaces it.
        screen.key("ctrl+A");
        screen.type("Plate");
        assertShows(screen, "Rename", "Plate");
        // Ctrl+Z and Ctrl+Y undo and redo in the field, not in the design.
        screen.key("ctrl+Z");
        assertShows(screen, "Plat");
        screen.key("ctrl+Y");
        assertShows(screen, "Plate");
        // Ctrl+C copies the selected text; Ctrl+V pastes over the selection.
        screen.key("ctrl+A");
        screen.key("ctrl+C");
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().equals("Plate"));
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "Plate 2"));
        screen.key("ctrl+V");
        assertShows(screen, "Plate 2");
        screen.tap("OK");
        assertShows(screen, "Plate 2");
        assertFalse(screen.describe(), screen.shows("Rename"));
    }
}
