/*
 * Checks renaming a design through the Rename dialog opened from its name in the top bar. The
 * rename helper taps the name, deletes the old text key by key, types the new name and presses OK;
 * the tests read the title on screen and in the Start screen's Continue entry. With a projects
 * folder chosen, the design is first saved with Ctrl+S and the test polls the disk and the view
 * model until the file and the name exist. Only then does it rename, checking that a taken name
 * leaves the file alone while a free one replaces it.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Renaming the design from its name in the model screen's top bar (the "Rename" dialog), with and without a projects folder. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenameTest {
    /**
     * A fresh storage root per test; only the projects folder test puts anything in it.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    /** Taps the design's name, clears the dialog's field (the name's third showing) and types name in it, then OK. */
    private static void rename(Launcher.Screen screen, String current, String name) {
        // "#n" picks the n-th label with that text; the first is the title in the top bar.
        screen.tap(current + "#1");
        assertShows(screen, "Rename", "OK", "Cancel");
        screen.tap(current + "#3");
        // One DEL per character clears the old name, e.g. eight presses for "Untitled", provided
        // the cursor starts at the field's end.
        for (int i = 0; i < current.length(); i++) {
            screen.key("DEL");
        }
        // An empty name types nothing, so OK is pressed with the field blank.
        if (!name.isEmpty()) {
            screen.type(name);
        }
        screen.tap("OK");
        // The dialog must close whether the name was taken, refused or blank.
        assertFalse(screen.describe(), screen.shows("Rename"));
    }

    @Test
    public void aNewNameBecomesTheDesignsTitle() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        rename(screen, "Untitled", "Bracket");
        assertShows(screen, "Bracket");
        assertFalse(screen.describe(), screen.shows("Untitled"));
        screen.key("ESCAPE");
        assertShows(screen, "Continue Bracket");
    }

    @Test
    public void aBlankNameChangesNothing() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        rename(screen, "Untitled", "Lid");
        // Both three spaces and an empty field must leave the title as Lid.
        rename(screen, "Lid", "   ");
        assertShows(screen, "Lid");
        rename(screen, "Lid", "");
        assertShows(screen, "Lid");
        screen.key("ESCAPE");
        assertShows(screen, "Continue Lid");
    }

    /** Idles until the text shows (the folder is read and written off the main thread), at most ~5 s. */
    private static boolean waitFor(Launcher.Screen screen, String text) throws Exception {
        for (int i = 0; i < 50 && !screen.shows(text); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        return screen.shows(text);
    }

    private static void waitForFile(Launcher.Screen screen, File file, boolean there) throws Exception {
        for (int i = 0; i < 50 && file.isFile() != there; i++) {
            Thread.sleep(100);
            screen.idle();
        }
        // Fails with the path and which way the wait went wrong once the polls run out.
        assertTrue(file + (there ? " missing" : " still there"), file.isFile() == there);
    }

    @Test
    public void inAProjectsFolderTheFileIsRenamedUnlessTheNameIsTaken() throws Exception {
        File projects = storage.newFolder("Projects");
        DocumentTreeProvider.register(storage.getRoot());
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        screen.tap("Choose folder\u2026");
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult();
        Shadows.shadowOf(screen.activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentTreeProvider.treeUri(projects)));
        assertTrue(screen.describe(), waitFor(screen, "Stop using"));
        screen.tap("Back");
        screen.tap("New design");
        screen.key("ctrl+S");
        waitForFile(screen, new File(projects, "Untitled.pmet"), true);
        // The design now is that file: the model takes its name once the save has finished.
        for (int i = 0; i < 50 && ((MainActivity) screen.activity).getViewModel().name == null; i++) {
            Thread.sleep(100);
            screen.idle();
        }

        // Another design there already has the name: nothing is renamed, and the message says why.
        Files.write(new File(projects, "Lid.pmet").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        rename(screen, "Untitled", "Lid");
        assertTrue(screen.describe(), waitFor(screen, "There's already a design called Lid"));
        assertShows(screen, "Untitled");
        // The refused rename left the existing file where it was.
        assertTrue(new File(projects, "Untitled.pmet").isFile());

        rename(screen, "Untitled", "Bracket");
        waitForFile(screen, new File(projects, "Bracket.pmet"), true);
        // The old file disappearing shows the file was renamed rather than copied.
        waitForFile(screen, new File(projects, "Untitled.pmet"), false);
        assertTrue(screen.describe(), waitFor(screen, "Bracket"));
    }
}
