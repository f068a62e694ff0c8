/*
 * Drives the app under Robolectric to check the projects folder setting. Before each test a fresh
 * storage root is registered with DocumentTreeProvider; a test then opens Settings, taps Choose
 * folder and answers the app's ACTION_OPEN_DOCUMENT_TREE request with a tree Uri. It then checks
 * the Start screen's list, the files written by Ctrl+S or by going to the background, and whether
 * the choice outlives a restart. Folder reads and saves finish off the main thread, so the helpers
 * poll with short sleeps and main-looper idles until a text or file appears, giving up after a
 * bounded number of tries.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The projects folder (Settings ▸ Projects folder): choosing a folder of the device's storage (the
 * DocumentTreeProvider stand-in), the Start screen's list of its designs, opening one, Stop using,
 * and a folder that can't be used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectsFolderTest {
    /** A design with one box, as another device saved it. */
    private static final String BOX = DesignFileTest.BOX;

    /**
     * Each test gets a fresh storage root, deleted afterwards, so designs written by one test
     * never turn up in another test's list.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    /**
     * Set anew before each test, so every test picks a folder named Projects inside that test's
     * own root.
     */
    private File projects;

    @Before
    public void device() throws Exception {
        projects = storage.newFolder("Projects");
        // The provider is registered with the root, and projects lies inside it; the tests then
        // check the app's saves by reading that directory directly from disk.
        DocumentTreeProvider.register(storage.getRoot());
    }

    /** The app ends while this run's folder is still the device's: its last saves land there, not in the next run's. */
    @After
    public void end() {
        Launcher.Screen.end();
    }

    /**
     * Each text is awaited in turn, so a missing one fails with the whole screen description after
     * its own wait.
     */
    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), waitFor(screen, text));
        }
    }

    /** The folder is read off the main thread: idles until the text shows (or ~5 s pass). */
    private static boolean waitFor(Launcher.Screen screen, String text) {
        // The condition is checked before each sleep, so text already on screen returns at once;
        // 50 tries of 100 ms bound the wait.
        for (int i = 0; i < 50 && !screen.shows(text); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption stays visible, while the loop
                // keeps idling.
                Thread.currentThread().interrupt();
            }
            screen.idle();
        }
        // Checked once more after the loop, so the result reflects the last idle rather than the
        // loop running out.
        return screen.shows(text);
    }

    /** Answers the folder picker the app opened with the folder's tree Uri, as the device's picker does. */
    private static void pickFolder(Launcher.Screen screen, Uri tree) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());
        // Delivers RESULT_OK with the tree Uri as the result's data, the shape a folder picker
        // returns; the idle lets the app handle it.
        Shadows.shadowOf(screen.activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(tree));
        screen.idle();
    }

    @Test
    public void aChosenFolderListsItsDesignsAndOneOpens() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        assertShows(screen, "None");
        screen.tap("Choose folder\u2026");
        pickFolder(screen, DocumentTreeProvider.treeUri(projects));
        assertShows(screen, "Projects", "Stop using");
        screen.tap("Back");
        assertShows(screen, "In Projects", "No designs yet");

        // A new design saved (Ctrl+S) goes into the folder without asking, under its title.
        screen.tap("New design");
        screen.key("ctrl+S");
        assertTrue(waitFor(screen, "Untitled"));
        File saved = new File(projects, "Untitled.pmet");
        // The title can show before the file is on disk, so the file itself is polled separately.
        for (int i = 0; i < 50 && !saved.isFile(); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        assertTrue(saved + " not written", saved.isFile());
        // Another device's design, brought in by a sync app, is listed too; tapping it opens it.
        Files.write(new File(projects, "Bracket.pmet").toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        // Stamped a minute newer than Untitled, so the expected order is known: Bracket must be
        // listed above Untitled.
        new File(projects, "Bracket.pmet").setLastModified(saved.lastModified() + 60_000);
        // Leaves the design for the Start screen, where the folder's list is read again.
        screen.key("ESCAPE");
        assertShows(screen, "In Projects", "Untitled", "Bracket", "just now");
        assertFalse(screen.describe(), screen.shows("No designs yet"));
        // A smaller y is higher on the screen, so this checks that Bracket is listed before
        // Untitled.
        assertTrue("newest first:\n" + screen.describe(), y(screen, "Bracket") < y(screen, "Untitled"));
        screen.tap("Bracket");
        // Opening from the list is asynchronous; the model's title becomes Bracket once the file
        // has loaded.
        for (int i = 0; i < 50 && !"Bracket".equals(state(screen).title); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        assertEquals("Bracket", state(screen).title);
        boolean oneBody = false;
        for (Launcher.Label label : screen.labels()) {
            // The status line starts with "1 body," when the box loaded; the triangle count after
            // the comma is not checked.
            oneBody |= label.text.startsWith("1 body,");
        }
        assertTrue("the box didn't open:\n" + screen.describe(), oneBody);

        // Saving it writes its own file again; another new design takes a name the folder hasn't.
        File bracket = new File(projects, "Bracket.pmet");
        // The save is detected by the modification time moving away from the brought-in value,
        // showing Bracket.pmet itself was rewritten.
        long broughtIn = bracket.lastModified();
        screen.key("ctrl+S");
        for (int i = 0; i < 50 && bracket.lastModified() == broughtIn; i++) {
            Thread.sleep(100);
            screen.idle();
        }
        screen.key("ESCAPE");
        screen.tap("New design");
        screen.key("ctrl+S");
        // Untitled.pmet is taken, so the second new design is expected to be saved as "Untitled
        // 2.pmet".
        File second = new File(projects, "Untitled 2.pmet");
        for (int i = 0; i < 50 && !second.isFile(); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        // File.list has no defined order, so the names are sorted first; exactly three files also
        // shows Bracket's save added no copy.
        assertEquals(java.util.Arrays.asList("Bracket.pmet", "Untitled 2.pmet", "Untitled.pmet"), sorted(projects.list()));
        // "Box 1" in the rewritten file shows the box's content survived opening and saving.
        assertTrue(new String(Files.readAllBytes(new File(projects, "Bracket.pmet").toPath()), StandardCharsets.UTF_8).contains("Box 1"));
    }

    @Test
    public void twoSavesCloseTogetherWriteOneFile() throws Exception {
        // Hinge lies in the storage root, outside Projects, and is opened through a VIEW intent
        // rather than from the folder's list.
        File hinge = storage.newFile("Hinge.pmet");
        Files.write(hinge.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        screen.tap("Choose folder\u2026");
        pickFolder(screen, DocumentTreeProvider.treeUri(projects));
        screen.handIn(new Intent(Intent.ACTION_VIEW, Uri.fromFile(hinge)));
        // Going to the background saves the design into the folder; coming back and going again at once saves it again.
        screen.controller.pause().stop().restart().resume().pause().stop();
        // A fixed two seconds of idling rather than a condition, because the check is that no
        // extra file ever appears.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            screen.idle();
        }
        // A single file means the second save reused Hinge.pmet instead of writing another name.
        assertEquals(java.util.Arrays.asList("Hinge.pmet"), sorted(projects.list()));
    }

    /**
     * Plain String order: "Untitled 2.pmet" sorts before "Untitled.pmet" because a space comes
     * before a period.
     */
    private static java.util.List<String> sorted(String[] names) {
        java.util.List<String> list = new java.util.ArrayList<>(java.util.Arrays.asList(names));
        java.util.Collections.sort(list);
        return list;
    }

    @Test
    public void theFolderLastsAcrossARestartUntilStopUsing() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        screen.tap("Choose folder\u2026");
        pickFolder(screen, DocumentTreeProvider.treeUri(projects));
        // Destroying the activity ends this run, so the next start can only know the folder from
        // what was saved.
        screen.controller.pause().stop().destroy();

        Launcher.Screen again = Launcher.Screen.start(null);
        // The fresh Start screen naming the folder shows the choice outlived the restart.
        assertShows(again, "In Projects", "No designs yet");
        again.tap("Settings");
        again.tap("Stop using");
        assertShows(again, "None");
        assertFalse(again.describe(), again.shows("Stop using"));
        again.tap("Back");
        assertFalse(again.describe(), again.shows("In Projects"));
        again.controller.pause().stop().destroy();

        // A third start confirms that Stop using was saved as well.
        Launcher.Screen third = Launcher.Screen.start(null);
        third.tap("Settings");
        assertShows(third, "None");
    }

    @Test
    public void aFolderThatIsNotADocumentTreeCantBeUsed() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        screen.tap("Choose folder\u2026");
        // A file: Uri is not a document tree, so the app refuses it and the setting stays at None.
        pickFolder(screen, Uri.fromFile(projects));
        assertShows(screen, "That folder can't be used", "None");
        assertFalse(screen.describe(), screen.shows("Stop using"));
    }

    @Test
    public void theListShowsTheNewestThirtyWithTheirAge() throws Exception {
        long now = System.currentTimeMillis();
        long minute = 60_000L;
        long[] ages = {5 * minute, 3 * 60 * minute, 2 * 1440 * minute, 61 * 1440 * minute};
        String[] shown = {"5 min ago", "3 h ago", "2 days ago", "2 months ago"};
        for (int i = 0; i < 31; i++) {
            File design = new File(projects, "Part " + i + ".pmet");
            Files.write(design.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
            // Files 0 to 3 get the four listed ages; files 4 to 30 get the oldest age plus i
            // minutes, so age grows with i and Part 30, the oldest, is the one left out of thirty.
            design.setLastModified(now - (i < ages.length ? ages[i] : ages[ages.length - 1] + i * minute));
        }
        // Written last, this is the newest file in the folder; Part 0 being first in the list
        // shows it was not listed.
        Files.write(new File(projects, "notes.txt").toPath(), "not a design".getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        screen.tap("Choose folder\u2026");
        pickFolder(screen, DocumentTreeProvider.treeUri(projects));
        screen.tap("Back");
        assertShows(screen, "Part 0");
        // The four labels belong to Parts 0 to 3: 5 minutes, 3 hours, 2 days and 61 days, shown as
        // 2 months.
        assertShows(screen, shown);
        java.util.List projectsListed = state(screen).projects;
        assertEquals(30, projectsListed.size());
        assertEquals("Part 0", ((unnamed.DesignEntry) projectsListed.get(0)).name);
        assertEquals("Part 29", ((unnamed.DesignEntry) projectsListed.get(29)).name);
    }

    private static float y(Launcher.Screen screen, String text) {
        for (Launcher.Label label : screen.labels()) {
            if (label.text.equals(text)) {
                return label.y;
            }
        }
        throw new AssertionError(text + " missing");
    }

    private static unnamed.ModelState state(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState();
    }
}
