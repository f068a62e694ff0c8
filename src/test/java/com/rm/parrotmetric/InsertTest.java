package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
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
 * Create ▸ Insert in a design opened from the projects folder: itself and a damaged file are
 * refused, another design of the folder goes in and follows its file (Update inserted ones), and
 * From a file… takes one through the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InsertTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @After
    public void end() {
        Launcher.Screen.end();
    }

    @Test
    public void aDesignOfTheFolderGoesInAndItselfDoesNot() throws Exception {
        File projects = storage.newFolder("Projects");
        DocumentTreeProvider.register(storage.getRoot());
        Files.write(new File(projects, "Bracket.pmet").toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(projects, "Plate.pmet").toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(projects, "Broken.pmet").toPath(), "{\"format\":".getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        screen.tap("Choose folder\u2026");
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult();
        Shadows.shadowOf(screen.activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(DocumentTreeProvider.treeUri(projects)));
        screen.idle();
        screen.tap("Back");
        assertShows(screen, "In Projects", "Bracket");
        screen.tap("Bracket");
        for (int i = 0; i < 50 && !"Bracket".equals(((MainActivity) screen.activity).getViewModel().currentState().title); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        assertShows(screen, "1 body, 12 triangles", "Create");

        // Opened from the folder, a design isn't offered into itself; a damaged file says so.
        screen.tap("Create");
        screen.tap("Insert");
        assertShows(screen, "Bracket.pmet");
        screen.tap("Bracket.pmet");
        assertShows(screen, "A design can't go in itself");
        screen.tap("Broken.pmet");
        assertShows(screen, "Broken.pmet isn't a design", "1 body, 12 triangles");
        // Another design's box comes in as a body of this one.
        screen.tap("Plate.pmet");
        assertShows(screen, "2 bodies, 24 triangles");
        // Its file changed (the box is now 40 mm tall): Update inserted ones takes the new text.
        screen.tap("Update inserted ones");
        assertShows(screen, "The inserted designs are up to date");
        Files.write(new File(projects, "Plate.pmet").toPath(), DesignFileTest.BOX.replace("\"size3\":10.0", "\"size3\":40.0").getBytes(StandardCharsets.UTF_8));
        screen.tap("Update inserted ones");
        assertShows(screen, "Updated 1 inserted design");
        unnamed.Editor editor = ((MainActivity) screen.activity).getViewModel().editor;
        assertEquals(40 * 30 * 40, editor.parser.parse(((unnamed.Item2) editor.bodies.get(1)).key)[0], 1e-6);
        // From a file\u2026 takes one from anywhere, through the picker.
        File elsewhere = storage.newFile("Lid.pmet");
        Files.write(elsewhere.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        screen.tap("From a file\u2026");
        assertEquals("android.intent.action.OPEN_DOCUMENT", screen.pick(elsewhere));
        assertShows(screen, "3 bodies, 36 triangles");
    }

    @Test
    public void anInsertedDesignIsAComponentNamedAfterIt() throws Exception {
        File block = storage.newFile("Block.pmet");
        File lid = storage.newFile("Lid.pmet");
        Files.write(block.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Files.write(lid.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(block));
        screen.tap("Create");
        screen.tap("Insert");
        screen.tap("From a file\u2026");
        screen.pick(lid);
        assertShows(screen, "2 bodies, 24 triangles");
        unnamed.ItemStore items = ((MainActivity) screen.activity).getViewModel().editor.items;
        assertEquals(java.util.Arrays.asList("Lid"), items.components());
        assertEquals("Lid", items.get("Lid Box 1").group);
    }

    /** Idles until each text shows (the folder is read off the main thread), at most ~5 s. */
    private static void assertShows(Launcher.Screen screen, String... texts) throws InterruptedException {
        for (String text : texts) {
            for (int i = 0; i < 50 && !screen.shows(text); i++) {
                Thread.sleep(100);
                screen.idle();
            }
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }
}
