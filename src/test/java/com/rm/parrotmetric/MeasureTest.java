package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Inspect ▸ Measure (key I) on a 10 × 20 × 5 box: volume, area and centre of mass of the body. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureTest {
    private static final String BOX = "{\"format\":\"pmet\",\"version\":1,\"title\":\"Box\",\"cursor\":1,\"steps\":[{\"type\":\"PrimitiveFeature\",\"fields\":"
            + "{\"id\":1,\"name\":\"Box 1\",\"plane\":{\"type\":\"PlaneExpression\",\"fields\":{\"plane\":{\"type\":\"PlaneEntity\",\"fields\":"
            + "{\"name\":\"Top\",\"origin\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":0.0,\"z\":0.0}},\"xAxis\":{\"type\":\"Vector\",\"fields\":"
            + "{\"x\":1.0,\"y\":0.0,\"z\":0.0}},\"yAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":1.0,\"z\":0.0}}}}}},\"shape\":"
            + "{\"enum\":\"PrimitiveShape\",\"name\":\"Box\"},\"size1\":10.0,\"size2\":20.0,\"size3\":5.0}}],\"parts\":{},\"values\":{},"
            + "\"parameters\":[],\"configurations\":[],\"configuration\":null,\"off\":[],\"drawing\":null,\"hidden\":[],\"views\":[]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void measuringABoxGivesItsVolumeAreaAndCentre() throws Exception {
        File file = new File(folder.getRoot(), "Box.pmet");
        Files.write(file.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles"));
        screen.key("I");
        assertTrue(screen.describe(), screen.shows("Measure"));
        // The measure command leaves no busy mark behind once it has measured.
        assertFalse(screen.describe(), screen.shows("Working\u2026"));
        // Volume 10 × 20 × 5 = 1000 mm³, area 2 × (200 + 50 + 100) = 700 mm², centre of the box.
        List result = (List) ((MainActivity) screen.activity).getViewModel().editor.measureResult.getValue();
        assertEquals(Arrays.asList(1000.0, 700.0, 5.0, 10.0, 2.5), result);
    }
}
