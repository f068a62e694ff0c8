/*
 * Runs the app's Inspect ▸ Bill of materials screen under Robolectric against a design built from
 * HistoryTest's step strings. The first test writes the design to a temporary .pmet file, opens it
 * by URI and checks each body's row and the clipboard text. The second gives both bodies one group
 * and checks that they merge into a single row.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Inspect ▸ Bill of materials: the parts with their count, size and volume; Copy the list puts them on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillOfMaterialsTest {
    /**
     * Each test gets a fresh directory for its design file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bothBodiesAreListedAndCopiedAsTabSeparatedText() throws Exception {
        File file = new File(folder.getRoot(), "Steps.pmet");
        String design = HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX);
        Files.write(file.toPath(), design.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        screen.tap("Inspect");
        screen.tap("Bill of materials");
        // Volumes are whole cm³: 10 × 20 × 5 = 1000 mm³ shows as 1, and 40 × 30 × 10 = 12000 mm³
        // shows as 12.
        assertTrue(screen.describe(), screen.shows("Bill of materials") && screen.shows("Extrude 1") && screen.shows("Box 1")
                && screen.shows("10 \u00d7 20 \u00d7 5 mm, 1 cm\u00b3") && screen.shows("40 \u00d7 30 \u00d7 10 mm, 12 cm\u00b3")
                && screen.shows("Explode"));
        screen.tap("Copy the list");
        assertTrue(screen.describe(), screen.shows("Copied"));
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A header row, then one row per part, with tabs between fields and newlines between rows
        // and none after the last; the size column drops the mm that the screen shows.
        assertEquals("Count\tPart\tSize (mm)\tVolume (cm\u00b3)\n1\tExtrude 1\t10 \u00d7 20 \u00d7 5\t1\n1\tBox 1\t40 \u00d7 30 \u00d7 10\t12",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Inspect ▸ Bill of materials: a component is one part, under its name, its bodies' box and volumes together. */
    @Test
    public void aComponentIsListedOnce() throws Exception {
        // An ItemEntry whose group is "Lid"; giving it to both step names makes the two bodies one
        // component.
        String lid = "{\"type\":\"ItemEntry\",\"fields\":{\"label\":null,\"color\":null,\"hidden\":false,\"group\":\"Lid\","
                + "\"seeThrough\":false,\"look\":null,\"layer\":0}}";
        Launcher.Screen screen = HistoryTest.open(folder, HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX)
                .replace("\"parts\":{}", "\"parts\":{\"Extrude 1\":" + lid + ",\"Box 1\":" + lid + "}"));
        screen.tap("Inspect");
        screen.tap("Bill of materials");
        // The Lid row shows 40 × 30 × 10 mm and the summed volume, 1000 + 12000 mm³ = 13 cm³, and
        // neither body's own row remains.
        assertTrue(screen.describe(), screen.shows("Lid") && screen.shows("40 \u00d7 30 \u00d7 10 mm, 13 cm\u00b3")
                && !screen.shows("10 \u00d7 20 \u00d7 5 mm, 1 cm\u00b3") && !screen.shows("40 \u00d7 30 \u00d7 10 mm, 12 cm\u00b3"));
    }
}
