package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ModelState;

/**
 * The WebDAV projects folder against a real server: the one .ci/webdav starts (apache2 with
 * mod_dav), whose address, login and folder on disk it writes to target/webdav.properties (or the
 * file $PARROTMETRIC_WEBDAV names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebDavTest {
    /** A design of one 40 × 30 × 10 box, titled Bracket (as another device saved it). */
    private static final String BOX = "{\"format\":\"pmet\",\"version\":1,\"title\":\"Bracket\",\"cursor\":1,\"steps\":[{\"type\":\"PrimitiveFeature\",\"fields\":"
            + "{\"id\":1,\"name\":\"Box 1\",\"plane\":{\"type\":\"PlaneExpression\",\"fields\":{\"plane\":{\"type\":\"PlaneEntity\",\"fields\":"
            + "{\"name\":\"Top\",\"origin\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":0.0,\"z\":0.0}},\"xAxis\":{\"type\":\"Vector\",\"fields\":"
            + "{\"x\":1.0,\"y\":0.0,\"z\":0.0}},\"yAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":1.0,\"z\":0.0}}}}}},\"shape\":"
            + "{\"enum\":\"PrimitiveShape\",\"name\":\"Box\"},\"size1\":40.0,\"size2\":30.0,\"size3\":10.0}}],\"parts\":{},\"values\":{},"
            + "\"parameters\":[],\"configurations\":[],\"configuration\":null,\"off\":[],\"drawing\":null,\"hidden\":[],\"views\":[]}";

    private final Properties server = new Properties();
    private File served;

    @Before
    public void freshServerFolder() throws Exception {
        String path = System.getenv("PARROTMETRIC_WEBDAV") != null ? System.getenv("PARROTMETRIC_WEBDAV") : "target/webdav.properties";
        File file = new File(path);
        assertTrue("No WebDAV server: run .ci/webdav first (it writes " + file.getAbsolutePath() + ")", file.isFile());
        try (InputStream in = new FileInputStream(file)) {
            server.load(in);
        }
        served = new File(server.getProperty("dir"));
        for (File old : served.listFiles()) {
            assertTrue(old.delete());
        }
    }

    private static String read(File file) throws java.io.IOException {
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    private static ModelState state(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState();
    }

    /** Lets the app's background work (the server's answers) come back, until text shows (at most 10 s). */
    private static void waitFor(Launcher.Screen screen, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
    }

    /** Settings ▸ WebDAV server…, the three fields typed into (each tapped below its label), Connect. */
    private static void connect(Launcher.Screen screen, String address, String user, String password) throws InterruptedException {
        if (!screen.shows("Address")) {
            screen.tap("Settings");
            screen.tap("WebDAV server\u2026");
        }
        String[] values = {address, user, password};
        String[] labels = {"Address", "User name", "Password"};
        for (int i = 0; i < 3; i++) {
            for (Launcher.Label label : screen.labels()) {
                if (label.text.equals(labels[i])) {
                    screen.tapAt(label.x + 50, label.y + 44);
                    break;
                }
            }
            for (int n = 0; n < 60; n++) {
                screen.key("DEL");
            }
            screen.type(values[i]);
        }
        screen.tap("Connect");
        for (int i = 0; i < 100 && state(screen).connecting; i++) {
            Thread.sleep(100);
            screen.idle();
        }
    }

    @Test
    public void aDesignSavesToTheServerAndComesBackFromItsList() throws Exception {
        String url = server.getProperty("url");
        String host = url.substring("http://".length(), url.indexOf('/', "http://".length()));
        Launcher.Screen screen = Launcher.Screen.start(null);
        connect(screen, url, server.getProperty("user"), server.getProperty("password"));
        assertNull(state(screen).serverProblem);
        assertEquals("dav\thttp://" + host + "\t" + server.getProperty("user") + "\t/designs/",
                ((MainActivity) screen.activity).getViewModel().prefs.get("folder"));
        screen.tap("Back");
        waitFor(screen, "No designs yet");
        assertTrue(screen.describe(), screen.shows("In " + server.getProperty("user") + "@" + host));

        screen.tap("New design");
        screen.key("ctrl+S");
        File saved = new File(served, "Untitled.pmet");
        for (int i = 0; i < 100 && !read(saved).contains("\"title\":\"Untitled\""); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        String text = read(saved);
        assertTrue(text, text.startsWith("{\"format\":\"pmet\"") && text.contains("\"title\":\"Untitled\""));
        // The design now is that file once the save has finished (the model takes its name).
        for (int i = 0; i < 50 && ((MainActivity) screen.activity).getViewModel().name == null; i++) {
            Thread.sleep(100);
            screen.idle();
        }

        // Renaming the design moves its file on the server, then saves it there under its new title.
        screen.tap("Untitled#1");
        screen.tap("Untitled#3");
        for (int i = 0; i < "Untitled".length(); i++) {
            screen.key("DEL");
        }
        screen.type("Bracket");
        screen.tap("OK");
        File renamed = new File(served, "Bracket.pmet");
        for (int i = 0; i < 100 && !(renamed.isFile() && read(renamed).contains("\"title\":\"Bracket\"")); i++) {
            Thread.sleep(100);
            screen.idle();
        }
        assertEquals("[Bracket.pmet]", java.util.Arrays.toString(served.list()));
        assertTrue(read(renamed), read(renamed).contains("\"title\":\"Bracket\""));

        // Another device changes it on the server: opening it from the list reads the server's copy.
        Files.write(renamed.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        screen.key("ESCAPE");
        waitFor(screen, "Continue Bracket");
        screen.tap("New design");
        screen.key("ESCAPE");
        // The Start screen reads the list from the server again (in the background): its card.
        waitFor(screen, "Bracket");
        screen.tap("Bracket");
        waitFor(screen, "1 body, 12 triangles");
    }

    @Test
    public void aFolderThatCantBeUsedShowsWhy() throws Exception {
        String url = server.getProperty("url");
        Launcher.Screen screen = Launcher.Screen.start(null);
        // The server's own answer to a wrong password.
        connect(screen, url, server.getProperty("user"), "not the password");
        waitFor(screen, "The server answered 401 Unauthorized");
        // An address without http:// or https:// isn't tried.
        connect(screen, url.substring("http://".length()), server.getProperty("user"), server.getProperty("password"));
        waitFor(screen, "Start the address with https://");
        // A port nobody answers on.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        connect(screen, "http://127.0.0.1:" + port + "/designs/", server.getProperty("user"), server.getProperty("password"));
        waitFor(screen, "Couldn't reach 127.0.0.1:" + port);
        assertFalse(((MainActivity) screen.activity).getViewModel().prefs.containsKey("folder"));
        assertNull(state(screen).folderName);
    }
}
