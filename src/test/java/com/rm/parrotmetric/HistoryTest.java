package com.rm.parrotmetric;

import static org.junit.Assert.assertTrue;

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

/** The history chips: a design's steps are built into bodies; a tap opens a step, a long press its menu, where Delete builds the model again and Roll back/forward to here move the history's end. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {
    static final String TOP = "{\"type\":\"PlaneExpression\",\"fields\":{\"plane\":{\"type\":\"PlaneEntity\",\"fields\":{\"name\":\"Top\",\"origin\":"
            + "{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":0.0,\"z\":0.0}},\"xAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":1.0,\"y\":0.0,\"z\":0.0}},"
            + "\"yAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":1.0,\"z\":0.0}}}}}}";
    /** A 10 × 20 rectangle on Top. */
    static final String SKETCH = "{\"type\":\"SketchSnapshot\",\"fields\":{\"id\":1,\"name\":\"Sketch 1\",\"expression\":" + TOP + ",\"sketch\":{\"sketch\":"
            + "[[0.0,0.0,0.0,0.0,10.0,0.0,10.0,20.0,0.0,20.0],[[0,0,1],[1,2,3],[2,4,5],[3,6,7],[4,8,9]],[[\"line\",5,false,1,2],"
            + "[\"line\",6,false,2,3],[\"line\",7,false,3,4],[\"line\",8,false,4,1]],[],[],9]},\"values\":null,\"points\":null,\"constraints\":null,"
            + "\"equations\":null,\"eqValues\":null,\"constraintRefs\":null,\"nextId\":0,\"anchors\":null,\"extras\":null,\"curveTensions\":null}}";
    static final String BOX = "{\"type\":\"PrimitiveFeature\",\"fields\":{\"id\":3,\"name\":\"Box 1\",\"plane\":" + TOP
            + ",\"shape\":{\"enum\":\"PrimitiveShape\",\"name\":\"Box\"},\"size1\":40.0,\"size2\":30.0,\"size3\":10.0}}";

    static String extrude(String mode) {
        return "{\"type\":\"ExtrudeFeature\",\"fields\":{\"id\":2,\"name\":\"Extrude 1\",\"profileId\":1,\"regions\":[],\"distance\":5.0,"
                + "\"otherDistance\":0.0,\"mode\":{\"enum\":\"IntersectMode\",\"name\":\"" + mode + "\"},\"angle\":0.0,\"face\":null,\"tapered\":false,"
                + "\"taper\":1.0,\"draftAngle\":0.0,\"bodies\":[],\"faceId\":null,\"midplane\":false}}";
    }

    static String design(String... steps) {
        return "{\"format\":\"pmet\",\"version\":1,\"title\":\"Steps\",\"cursor\":" + steps.length + ",\"steps\":[" + String.join(",", steps)
                + "],\"parts\":{},\"values\":{},\"parameters\":[],\"views\":[]}";
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app started on a design file in folder with that text. */
    static Launcher.Screen open(TemporaryFolder folder, String text) throws Exception {
        File file = new File(folder.getRoot(), "Steps.pmet");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Launcher.Screen.start(Uri.fromFile(file));
    }

    private Launcher.Screen open(String text) throws Exception {
        return open(folder, text);
    }

    /** Whether a shown text starts with the given one (the triangle count after it is the kernel's). */
    static boolean startsWith(Launcher.Screen screen, String start) {
        for (Launcher.Label label : screen.labels()) {
            if (label.text.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aSketchAndAnExtrudeBuildABodyAndDeletingAStepBuildsAgain() throws Exception {
        Launcher.Screen screen = open(design(SKETCH, extrude("NewBody"), BOX));
        assertTrue(screen.describe(), startsWith(screen, "2 bodies") && screen.shows("Sketch 1") && screen.shows("Extrude 1") && screen.shows("Box 1"));
        // A tap opens the step's tool again; Cancel leaves it as it was.
        screen.tap("Extrude 1");
        assertTrue(screen.describe(), screen.shows("Done") && screen.shows("Cancel") && !screen.shows("Box 1"));
        screen.tap("Cancel");
        // A long press opens the chip's menu.
        screen.hold("Box 1");
        assertTrue(screen.describe(), screen.shows("Edit") && screen.shows("Delete"));
        screen.tap("Delete");
        assertTrue(screen.describe(), startsWith(screen, "1 body") && !screen.shows("Box 1"));
    }

    @Test
    public void aCutNeedsABodyToCutAndTheStepShowsWhenItCantBeBuilt() throws Exception {
        Launcher.Screen screen = open(design(BOX, SKETCH, extrude("Cut")));
        assertTrue(screen.describe(), startsWith(screen, "1 body") && screen.shows("Extrude 1"));
        screen.hold("Box 1");
        screen.tap("Delete");
        assertTrue(screen.describe(), screen.shows("Nothing yet") && screen.shows("Extrude 1 !"));
    }

    @Test
    public void aChipsMenuRollsTheHistoryBackToItsStepAndForwardAgain() throws Exception {
        Launcher.Screen screen = open(design(SKETCH, extrude("NewBody"), BOX));
        screen.hold("Extrude 1");
        screen.tap("Roll back to here");
        // The box's step is rolled back: its chip is dimmed and its body gone.
        assertTrue(screen.describe(), startsWith(screen, "1 body") && screen.shows("\u00b7 Box 1"));
        screen.hold("\u00b7 Box 1");
        screen.tap("Roll forward to here");
        assertTrue(screen.describe(), startsWith(screen, "2 bodies") && screen.shows("Box 1"));
    }
}
