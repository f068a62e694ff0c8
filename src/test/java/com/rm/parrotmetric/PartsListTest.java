package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Editor;
import unnamed.JointFeature;
import unnamed.JointKind;

/** The parts list down the left of a large screen: the bodies with their sizes, the eye, and a body's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartsListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Launcher.Screen open(String text) throws Exception {
        return HistoryTest.open(folder, text);
    }

    private static Editor editor(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().editor;
    }

    /** The menu button at the right of a body's or a component's row (the panel is 300 wide). */
    private static void openMenu(Launcher.Screen screen, String body) {
        screen.tapAt(264, screen.label(body).y + 8);
    }

    @Test
    public void theBodiesShowTheirSizesAndTheEyeHidesOne() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX));
        assertTrue(screen.describe(), screen.shows("Parts") && screen.shows("10 \u00d7 20 \u00d7 5 mm") && screen.shows("40 \u00d7 30 \u00d7 10 mm"));
        // The eye sits at the start of the row.
        screen.tapAt(36, screen.label("Box 1").y + 8);
        assertTrue(editor(screen).items.get("Box 1").hidden);
        openMenu(screen, "Box 1");
        assertTrue(screen.describe(), screen.shows("Rename\u2026") && screen.shows("Isolate") && screen.shows("See-through") && screen.shows("Show"));
    }

    @Test
    public void aBodysDotSetsItsColourAndLook() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.BOX));
        // The dot before the menu button opens the colour popup: the palette's swatches, then the looks.
        float row = screen.label("Box 1").y;
        screen.tapAt(241, row + 8);
        assertTrue(screen.describe(), screen.shows("Plain") && screen.shows("Matte") && screen.shows("Glossy") && screen.shows("Metal"));
        screen.tap("Metal");
        assertFalse(screen.describe(), screen.shows("Plain"));
        assertEquals("Metal", editor(screen).items.get("Box 1").look);
        // The second swatch of the first row is red.
        screen.tapAt(241, row + 8);
        screen.tapAt(307, row + 23);
        assertEquals(Integer.valueOf(0xffe53935), editor(screen).items.get("Box 1").color);
        assertEquals("Metal", editor(screen).items.get("Box 1").look);
    }

    @Test
    public void aBodyIsRenamedAndIsolatedFromItsMenu() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX));
        openMenu(screen, "Box 1");
        screen.tap("Rename\u2026");
        // The name field starts with the body's name: clear it, type the new one.
        screen.tap("Box 1");
        for (int i = 0; i < 5; i++) {
            screen.key("DEL");
        }
        screen.type("Lid");
        screen.tap("OK");
        assertTrue(screen.describe(), screen.shows("Lid") && screen.shows("40 \u00d7 30 \u00d7 10 mm") && screen.shows("Extrude 1"));
        openMenu(screen, "Extrude 1");
        screen.tap("Isolate");
        assertTrue(editor(screen).items.get("Box 1").hidden);
        assertFalse(editor(screen).items.get("Extrude 1").hidden);
    }

    /** See-through from a body's menu, and Solid again: the menu's label follows the body. */
    @Test
    public void aBodyIsMadeSeeThroughAndSolidFromItsMenu() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.BOX));
        openMenu(screen, "Box 1");
        screen.tap("See-through");
        assertTrue(editor(screen).items.get("Box 1").seeThrough);
        openMenu(screen, "Box 1");
        assertTrue(screen.describe(), screen.shows("Solid") && !screen.shows("See-through"));
        screen.tap("Solid");
        assertFalse(editor(screen).items.get("Box 1").seeThrough);
        // A component's menu does the same for its bodies, and its label follows them too.
        openMenu(screen, "Box 1");
        screen.tap("Into a new component\u2026");
        name(screen, "Lid");
        openMenu(screen, "Lid");
        screen.tap("See-through");
        assertTrue(editor(screen).items.get("Box 1").seeThrough);
        openMenu(screen, "Lid");
        screen.tap("Solid");
        assertFalse(editor(screen).items.get("Box 1").seeThrough);
    }

    @Test
    public void aDesignWithoutBodiesSaysSo() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.SKETCH));
        assertTrue(screen.describe(), screen.shows("No bodies yet") && screen.shows("Nothing yet"));
    }

    /** Types a name into the New component dialog (its field has the keys as it opens) and OKs it. */
    private static void name(Launcher.Screen screen, String name) {
        screen.type(name);
        screen.tap("OK");
    }

    /** Components: a body into a new one, another into it and out again, and a step's new body into the one chosen. */
    @Test
    public void bodiesGoIntoComponentsAndNewOnesIntoTheChosenOne() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX));
        openMenu(screen, "Box 1");
        screen.tap("Into a new component\u2026");
        name(screen, "Lid");
        assertEquals("Lid", editor(screen).items.get("Box 1").group);
        openMenu(screen, "Extrude 1");
        screen.tap("Into Lid");
        assertEquals("Lid", editor(screen).items.get("Extrude 1").group);
        openMenu(screen, "Extrude 1");
        screen.tap("Out of Lid");
        assertNull(editor(screen).items.get("Extrude 1").group);
        // The component's menu: from now on each body a step makes goes in it.
        openMenu(screen, "Lid");
        screen.tap("Put new bodies here");
        assertTrue(screen.describe(), screen.shows("New bodies go here"));
        screen.key("S");
        screen.type("Gear");
        screen.key("ENTER");
        screen.tap("Done");
        assertEquals("Lid", editor(screen).items.get("Gear 1").group);
        // New component… under the list: an empty one that takes the new bodies from now on.
        screen.tap("New component\u2026");
        name(screen, "Base");
        assertEquals("Base", editor(screen).pendingGroup.getValue());
        assertTrue(screen.describe(), screen.shows("Base") && screen.shows("New bodies go here"));
    }

    /** A joint needs components ("Put bodies into components first"); with one, Joint ▸ Done records it moving. */
    @Test
    public void aJointIsBetweenComponents() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX));
        screen.key("S");
        screen.type("joint");
        screen.key("ENTER");
        assertTrue(screen.describe(), screen.shows("Put bodies into components first, in the parts list"));
        openMenu(screen, "Box 1");
        screen.tap("Into a new component\u2026");
        name(screen, "Base");
        screen.key("S");
        screen.type("joint");
        screen.key("ENTER");
        // The panel: the component that moves, In place (no other component), the kind and its value.
        assertTrue(screen.describe(), screen.shows("Moving") && screen.shows("[Base]") && screen.shows("[In place]") && screen.shows("[Turn]")
                && screen.shows("Limit the turn"));
        screen.tap("Slide");
        assertTrue(screen.describe(), screen.shows("[Slide]") && screen.shows("Limit the slide") && !screen.shows("Limit the turn"));
        screen.tap("Done");
        JointFeature joint = (JointFeature) editor(screen).items.entries.stream().filter(s -> s instanceof JointFeature).findFirst().get();
        assertEquals("Joint 1", joint.name);
        assertEquals("Base", joint.moving);
        assertEquals(JointKind.Slide, joint.kind);
        assertNull(joint.fixed);
    }
}
