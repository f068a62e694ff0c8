/*
 * Robolectric tests that open a design, go to Inspect ▸ Drawing and check the sheet's views and
 * what each save format writes. The box test writes the shared box design to a temporary file and
 * starts the app on that file's Uri. It waits for the views, then for each format taps the save
 * menu and the format, hands the picker a file and polls until that file has bytes. A second test
 * starts with no file and makes a new design, which has no solid to draw.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Document;

/** Inspect ▸ Drawing: the body's views on a sheet, saved as SVG, DXF or PDF through the create-document picker. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    /**
     * Each test gets a fresh folder for the design and for the saved files, removed after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void openDrawing(Launcher.Screen screen) {
        screen.tap("Inspect");
        screen.tap("Drawing");
    }

    /** The views are laid out off the main thread: idles until the text shows (or ~5 s pass). */
    private static boolean waitFor(Launcher.Screen screen, String text) throws Exception {
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(50);
            screen.idle();
        }
        // Checks once more after the loop, so text that appears during the last idle still counts.
        return screen.shows(text);
    }

    /**
     * Polls up to 100 times, 20 ms apart, until the picked file exists and is not empty; a file
     * never created gives an empty array, so the checks that follow fail.
     */
    private static byte[] written(Launcher.Screen screen, File file) throws Exception {
        for (int i = 0; i < 100 && !(file.exists() && file.length() > 0); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
    }

    @Test
    public void theBoxsViewsAreSavedAsSvgDxfAndPdf() throws Exception {
        File design = new File(folder.getRoot(), "Block.pmet");
        Files.write(design.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        // The app opens the design from the file's Uri, the same way it would open a file handed
        // to it.
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(design));
        openDrawing(screen);
        // Only Front is waited for; the title, Top and Right are checked once it shows, and
        // describe() is the failure message.
        assertTrue(screen.describe(), waitFor(screen, "Front") && screen.shows("Drawing \u2014 Block") && screen.shows("Top")
                && screen.shows("Right"));

        File svg = new File(folder.getRoot(), "Block.svg");
        screen.tap("Save as PDF, DXF or SVG");
        screen.tap("SVG");
        // pick returns the intent's action; only the first save checks that it is the
        // create-document picker.
        assertEquals("android.intent.action.CREATE_DOCUMENT", screen.pick(svg));
        // Parses the written bytes as XML, so malformed SVG or an empty file fails here.
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(written(screen, svg)));
        assertEquals("svg", doc.getDocumentElement().getNodeName());
        // The sheet's frame (4) and the edges of the views.
        assertTrue(doc.getElementsByTagName("line").getLength() > 4);

        File dxf = new File(folder.getRoot(), "Block.dxf");
        screen.tap("Save as PDF, DXF or SVG");
        screen.tap("DXF");
        screen.pick(dxf);
        // A DXF ends with an EOF group; trim() drops the trailing line break before that check.
        String drawing = new String(written(screen, dxf), StandardCharsets.US_ASCII);
        assertTrue(drawing, drawing.contains("ENTITIES") && drawing.contains("LINE") && drawing.trim().endsWith("EOF"));

        File pdf = new File(folder.getRoot(), "Block.pdf");
        screen.tap("Save as PDF, DXF or SVG");
        screen.tap("PDF");
        screen.pick(pdf);
        // ISO-8859-1 maps every byte to one char, so binary streams in the PDF can't break the
        // text checks.
        String text = new String(written(screen, pdf), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF-1.4") && text.contains("/Producer (ParrotMetric)") && text.contains("%%EOF"));
    }

    @Test
    public void aDesignWithNoSolidHasNothingToDraw() throws Exception {
        // A null Uri starts the app with no design file.
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        openDrawing(screen);
        assertTrue(screen.describe(), waitFor(screen, "There's nothing solid to draw"));
    }
}
