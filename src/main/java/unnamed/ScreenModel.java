package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;

import com.rm.parrotmetric.Core;
import com.rm.parrotmetric.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's main view model: the state the screens show ({@link ModelState}), the design editor,
 * the file store, the settings, and the design being worked on (its place in the projects folder
 * or the file it came from). Its other names (DesignController, DesignSession, AppModel) are
 * subclasses; the one instance is an {@link AppModel}, made by {@link #create}.
 *
 * Settings live in the SharedPreferences file "settings" under the keys layout, detail, folder,
 * lastFile and speed; {@link #prefs} holds them in memory and {@link #savePreferences} writes them.
 */
public class ScreenModel implements EditorHost {
    public static final String PREFS_FILE = "settings";
    public static final String AUTOSAVE = "autosave.pmet";

    public final Application application;
    /** The activity holder that made this model; its activity is the current MainActivity. */
    public final ActivityHolder host;
    public final SketchEditor editor;
    public final FileStore fileStore;
    /** The file store under the names the folder choice reads it by (resolving a folder, telling the user). */
    public final FileStore storage;
    public final FileStore notifier;
    public final DesignCommands commands;
    public final TaskScope scope;
    /** Events for the view (camera moves, picks): run where the view runs them. */
    public final ModelEvents dispatcher;
    public final ModelEvents queue;
    public final ModelEvents eventSink;
    public final ModelEvents tasks;
    /** The settings, by key; saved by savePreferences / saveSettings / persist. */
    public final LinkedHashMap prefs = new LinkedHashMap();
    public final LinkedHashMap settings = prefs;
    public final LinkedHashMap preferences = prefs;
    public final LinkedHashMap properties = prefs;
    public final LinkedHashMap values = prefs;
    /** The panel shown over the screen (a menu), which the sculpt's end dismisses. */
    public final Overlay overlay = new Overlay();
    /** The state as a transform target: update(f) sets the state to f(state). */
    public final StateUpdater uiState = new StateUpdater();
    public final Log2 sketchOptions = new Log2((byte) 0);
    public final Log2 context = sketchOptions;
    /** The task (load, save, export) running now, or null. */
    public final ModelSlot activeTask = new ModelSlot();
    /** The WebDAV client when a server folder is in use. */
    public final ModelSlot clientProvider = new ModelSlot(NetworkClientHolder.INSTANCE);
    public final Project project = new Project();
    public final MutableState state;
    /** The editor and the commands, under the names the main screen reads them by. */
    public final SketchEditor subtitle;
    public final DesignCommands trailing;

    /** Where a new sketch goes and its name, while it is being drawn. */
    public Pair pendingPlacement;
    /** The file the design was opened from or last saved to, saved to again by Save. */
    public ActivityUriPair pendingLink;
    /** The design's place in the projects folder, when it is kept there. */
    public PendingDesign pending;
    /** The design's file name in the projects folder. */
    public String designName;
    public String name;
    /** Whether the design has been worked on, so the start screen offers to continue it. */
    public boolean useCount;
    public List bounds;
    public EditorMode lastMode;
    public boolean loading;
    /** A file handed in that still has to be loaded (kept on disk across a restart). */
    public PendingModel pendingModel;
    public String pendingName;
    public ClipState clipState;
    public de1 editTarget;
    public FolderHandle folder;
    public Object folderCache;
    public Object pendingState;
    public Session session;
    public Object listing;
    private long changesSaved = -1;

    /** The one model for the app: an AppModel, so every name of it fits. */
    public static ScreenModel create(Application application, TaskScope scope, ActivityHolder host) {
        return new AppModel(application, scope, host);
    }

    /** A model with its own scope on the main thread (for use without an activity holder). */
    public static ScreenModel create(Application application) {
        return new AppModel(application, CoroutineBridge.scope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()))), null);
    }

    protected ScreenModel(Application application, TaskScope scope, ActivityHolder host) {
        this.application = application;
        this.host = host;
        this.state = SnapshotStateKt.mutableStateOf(initialState(), SnapshotStateKt.structuralEqualityPolicy());
        this.scope = scope;
        this.dispatcher = new ModelEvents(this);
        this.queue = dispatcher;
        this.eventSink = dispatcher;
        this.tasks = dispatcher;
        this.fileStore = new FileStore(this);
        this.storage = fileStore;
        this.notifier = fileStore;
        loadPreferences();
        this.editor = new SketchEditor(this);
        // Camera moves from gestures go where the view runs its events.
        this.editor.model.commands.sink = dispatcher::post;
        this.commands = new DesignCommands((DesignController) this);
        this.subtitle = (SketchEditor) this.editor;
        this.trailing = this.commands;
        applyPreferences();
        restoreFolder();
    }

    private static ModelState initialState() {
        return new ModelState("Untitled", 0, 0, 0, 0, 0, 45f, 30f, null, null, null, null, LayoutKind.values()[0], EditorMode.Start, null,
                DetailLevel.Automatic, null, true, null, new ArrayList(), true, true, null, false, null, new ArrayList());
    }

    // ---------------------------------------------------------------------------------------
    // State

    public final ModelState currentState() {
        return (ModelState) state.getValue();
    }

    public final ModelState getState() {
        return currentState();
    }

    public final ModelState state() {
        return currentState();
    }

    /** The state as the main screen's panels read it. */
    public final DocumentState getTitle() {
        return DocumentState.of(currentState());
    }

    public final ModelState getModel() {
        return currentState();
    }

    public final void setState(ModelState next) {
        state.setValue(next);
    }

    public final void updateState(ModelState next) {
        state.setValue(next);
    }

    /** updateState under the name the rename field's callback (TextFieldUpdater2) uses. */
    public final void update(ModelState next) {
        updateState(next);
    }

    /** The design's title. */
    public final String title() {
        return currentState().title;
    }

    /**
     * After the design changed: rebuild, remember that there is something to continue, and show
     * it when the start screen is up (Continue, DesignCommand kind 19, reads the design back and
     * refreshes; it names no screen).
     */
    public void refresh() {
        editor.rebuild();
        useCount = true;
        // The design's file in the projects folder: New (and a design read from elsewhere) clear
        // designName, so the folder's name goes too; a rename moves name, which designName follows.
        if (designName == null) {
            name = null;
        } else if (name != null) {
            designName = name;
        }
        if (currentState().screen == EditorMode.Start) {
            setState(ModelState.copy(currentState(), null, 0, 0, 0, 0, 0, 0f, 0f, null, null, null, null, EditorMode.Model, null, null, null,
                    false, null, null, false, false, null, false, null, null, 67100671));
        }
    }

    /**
     * After the projects folder changed (chosen, connected) or its designs did: the settings go
     * into the state again and the folder's designs are listed anew.
     */
    public final void reload() {
        applyPreferences();
        listFolder();
    }

    /**
     * Save with a projects folder (DesignCommands.saveDesign launches it through SculptFinisher
     * kind 2): the design is written to its file in the folder without asking, a new design under
     * its title (a name that the folder has already gets " 2", " 3", ...), then the folder's
     * designs are listed anew. Without force nothing is written when nothing changed since the
     * last save. Without a folder it is Save as a file (the create-document picker).
     */
    public final void reload(boolean force) {
        FolderHandle target = folder;
        if (target == null) {
            commands.writeDesign2();
            return;
        }
        String title = currentState().title;
        boolean placed = name != null && designName != null;
        byte[] bytes = designText().getBytes(StandardCharsets.UTF_8);
        long revision = editor.revisionCount();
        if (placed && !force && !hasUnsavedChanges()) {
            return;
        }
        String known = placed ? name : null;
        String[] chosen = placed ? null : choosing != null ? choosing : (choosing = new String[1]);
        SAVES.execute(() -> {
            String fileName = known != null ? known : chosen[0];
            if (fileName == null) {
                java.util.Set<String> taken = target.fileNames();
                String base = AppStore.titleOf(title);
                String stem = base.substring(0, base.length() - AppStore.SUFFIX.length());
                fileName = base;
                for (int n = 2; taken.contains(fileName); n++) {
                    fileName = stem + " " + n + AppStore.SUFFIX;
                }
                chosen[0] = fileName;
            }
            boolean written = target.write(fileName, bytes);
            Long stamp = written ? target.modifiedAt(fileName) : null;
            String savedAs = fileName;
            mainThread().post(() -> {
                if (choosing == chosen) {
                    choosing = null;
                }
                if (!written) {
                    showError("Couldn't save it in " + target.getName());
                    return;
                }
                if (folder == target) {
                    placeIn(savedAs);
                    folderStamp = stamp;
                    changesSaved = revision;
                }
                listFolder();
            });
        });
    }

    /** Folder saves run one at a time, in the order they were made, so the last one's text is the one kept. */
    private static final java.util.concurrent.Executor SAVES = kotlinx.coroutines.ExecutorsKt.asExecutor(
            kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, null));
    /**
     * The file name a save of a design not yet in the folder chose, kept from when it is chosen: a
     * save made before that one is placed (placeIn) writes the same file instead of choosing anew.
     */
    private String[] choosing;

    /** The open design is kept in the projects folder under fileName (Save, Rename, Continue and the Start screen's list go by it). */
    public final void placeIn(String fileName) {
        name = fileName;
        designName = fileName;
        prefs.put("lastFile", fileName);
        savePreferences();
    }

    /**
     * The projects folder picked on an earlier run (the "folder" setting: a document tree's Uri)
     * is used again, with its designs listed. A WebDAV server ("dav\t...") is connected by its
     * own dialog.
     */
    private void restoreFolder() {
        Object pref = prefs.get("folder");
        if (folder == null && pref instanceof String && !((String) pref).startsWith("dav\t")) {
            folder = fileStore.resolve((String) pref);
            syncPending();
        }
        listFolder();
    }

    /** The design's place in the projects folder follows the folder in use (set, changed or stopped). */
    private void syncPending() {
        if (folder == null) {
            pending = null;
        } else if (pending == null || pending.folder != folder) {
            pending = new PendingDesign(folder, name);
        }
    }

    /** How many designs the Start screen's list takes from the folder (it shows up to 30). */
    private static final int LISTED = 30;

    /**
     * Lists the projects folder's designs (its ".pmet" files), newest first, into the state's
     * projects for the Start screen; read on a background thread. No folder: an empty list.
     */
    public final void listFolder() {
        FolderHandle target = folder;
        if (target == null) {
            setProjects(new ArrayList());
            return;
        }
        background().execute(() -> {
            ArrayList<DesignEntry> entries = new ArrayList<>();
            try {
                for (String fileName : target.fileNames()) {
                    if (fileName.toLowerCase(java.util.Locale.ROOT).endsWith(AppStore.SUFFIX)) {
                        Long stamp = target.modifiedAt(fileName);
                        entries.add(new DesignEntry(fileName, fileName.substring(0, fileName.length() - AppStore.SUFFIX.length()),
                                stamp != null ? stamp : 0L));
                    }
                }
            } catch (RuntimeException e) {
                // A folder that can't be read lists nothing.
                entries.clear();
            }
            entries.sort((a, b) -> Long.compare(b.modifiedAt, a.modifiedAt));
            ArrayList listed = new ArrayList(entries.subList(0, Math.min(LISTED, entries.size())));
            mainThread().post(() -> {
                if (folder == target) {
                    setProjects(listed);
                }
            });
        });
    }

    private void setProjects(List projects) {
        ModelState s = currentState();
        setState(new ModelState(s.title, s.selectedFaces, s.selectedEdges, s.selectedAreas, s.selectedPlanes, s.selectedCorners, s.yaw,
                s.pitch, s.camera, s.sketch, s.sculpt, s.menu, s.layout, s.screen, s.lastDesign, s.detail, s.autoDetail, s.canQuit,
                s.folderName, projects, s.canChooseFolder, s.canUseServer, s.server, s.connecting, s.serverProblem, s.handOffs));
    }

    private static java.util.concurrent.Executor background() {
        return kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO());
    }

    private static android.os.Handler mainThread() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /** The WebDAV folder when one is connected (SuspendTaskLambda kind 3 sets it): the projects folder. */
    public final Object getClient() {
        return folder;
    }

    public final void setClient(Object client) {
        folder = (FolderHandle) client;
        syncPending();
    }

    /** Back to the start screen. */
    public final void reset() {
        // Back on the start screen (selectMode(Start) runs this once idle): the design is kept in
        // autosave.pmet, which Continue (DesignCommand kind 19) reads back, even if the app never
        // went to the background in between and New design clears the editor meanwhile.
        keepForContinue();
        // The Start screen lists the projects folder's designs as they are now.
        listFolder();
        ModelState s = currentState();
        setState(new ModelState(s.title, s.selectedFaces, s.selectedEdges, s.selectedAreas, s.selectedPlanes, s.selectedCorners, s.yaw,
                s.pitch, s.camera, s.sketch, s.sculpt, null, s.layout, EditorMode.Start, s.lastDesign, s.detail, s.autoDetail, s.canQuit,
                s.folderName, s.projects, s.canChooseFolder, s.canUseServer, s.server, s.connecting, s.serverProblem, s.handOffs));
    }

    /** After the settings changed: puts them into the state and the view. */
    public final void commit() {
        applyPreferences();
        editor.refresh(true);
    }

    /**
     * How long (ms) this device takes for a fixed amount of geometry work (a dense surface of
     * normals); lower is faster. The detail setting picks its level from it.
     */
    public final Object measureSpeed() {
        long start = System.nanoTime();
        double acc = 0;
        int n = 600;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                double u = i * (2 * Math.PI / n);
                double v = j * (Math.PI / n);
                double x = Math.cos(u) * Math.sin(v);
                double y = Math.sin(u) * Math.sin(v);
                double z = Math.cos(v);
                acc += Math.sqrt(x * x + y * y + z * z);
            }
        }
        long ms = (System.nanoTime() - start) / 1_000_000L;
        // acc is used so the loop can't be dropped; it is always positive.
        return Double.valueOf(acc > 0 ? ms : ms + 1);
    }

    /** Suspends until no task (load, save, rebuild) is running. */
    public final Object awaitIdle(kotlin.coroutines.Continuation continuation) {
        if (activeTask.current() == null) {
            return kotlin.Unit.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, cont) -> {
                    try {
                        while (activeTask.current() != null) {
                            Thread.sleep(10);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return kotlin.Unit.INSTANCE;
                }, continuation);
    }

    /** The panel over the screen: open shows the model view's menu at a point of it, dismiss closes it (the state's menu). */
    public final class Overlay {
        /** A right-click on the model view at (x, y) in its pixels opens the menu there (SketchScreenContent shows it). */
        public void open(float x, float y) {
            ModelState s = currentState();
            PackedPoint at = new PackedPoint((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
            setState(new ModelState(s.title, s.selectedFaces, s.selectedEdges, s.selectedAreas, s.selectedPlanes, s.selectedCorners, s.yaw,
                    s.pitch, s.camera, s.sketch, s.sculpt, at, s.layout, s.screen, s.lastDesign, s.detail, s.autoDetail, s.canQuit,
                    s.folderName, s.projects, s.canChooseFolder, s.canUseServer, s.server, s.connecting, s.serverProblem, s.handOffs));
        }

        public void dismiss() {
            ModelState s = currentState();
            if (s.menu == null) {
                return;
            }
            setState(new ModelState(s.title, s.selectedFaces, s.selectedEdges, s.selectedAreas, s.selectedPlanes, s.selectedCorners, s.yaw,
                    s.pitch, s.camera, s.sketch, s.sculpt, null, s.layout, s.screen, s.lastDesign, s.detail, s.autoDetail, s.canQuit,
                    s.folderName, s.projects, s.canChooseFolder, s.canUseServer, s.server, s.connecting, s.serverProblem, s.handOffs));
        }
    }

    /** The state under the name the sculpt's save updates it by. */
    public final class StateUpdater {
        public void update(kotlin.jvm.functions.Function1 transform) {
            setState((ModelState) transform.invoke(currentState()));
        }

        public ModelState getValue() {
            return currentState();
        }
    }

    public final void showError(String message) {
        editor.showMessage(message);
    }

    // ---------------------------------------------------------------------------------------
    // Settings

    private SharedPreferences sharedPreferences() {
        return application == null ? null : application.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    private void loadPreferences() {
        SharedPreferences sp = sharedPreferences();
        if (sp != null) {
            prefs.putAll(sp.getAll());
        }
    }

    /** Puts the settings into the state: layout, detail, the folder's name. */
    private void applyPreferences() {
        ModelState s = currentState();
        Object layout = prefs.get("layout");
        LayoutKind layoutKind = s.layout;
        if (layout instanceof String) {
            for (LayoutKind k : LayoutKind.values()) {
                if (k.name().equals(layout)) {
                    layoutKind = k;
                }
            }
        }
        Object detail = prefs.get("detail");
        DetailLevel level = detail instanceof String ? DetailLevel.named((String) detail) : s.detail;
        Object speed = prefs.get("speed");
        if (speed instanceof String && ((String) speed).matches("-?\\d+")) {
            // The speed measurement stores the number as text.
            speed = Integer.valueOf((String) speed);
        }
        DetailLevel auto = speed instanceof Number ? DetailLevel.forSpeed(((Number) speed).intValue()) : s.autoDetail;
        Object folderPref = prefs.get("folder");
        String folderName = folderPref instanceof String ? folderLabel((String) folderPref) : null;
        setState(new ModelState(s.title, s.selectedFaces, s.selectedEdges, s.selectedAreas, s.selectedPlanes, s.selectedCorners, s.yaw,
                s.pitch, s.camera, s.sketch, s.sculpt, s.menu, layoutKind, s.screen, s.lastDesign, level, auto, s.canQuit, folderName,
                s.projects, s.canChooseFolder, s.canUseServer, s.server, s.connecting, s.serverProblem, s.handOffs));
    }

    /** A folder setting as the user sees it: the last part of a picked folder, or "user@server". */
    public static String folderLabel(String folder) {
        if (folder.startsWith("dav\t")) {
            String[] parts = folder.split("\t", -1);
            // As the connected client names itself (DavClient.getName): user@host, without the scheme.
            if (parts.length >= 3) {
                return parts[2].isEmpty() ? DavClient.hostOf(parts[1]) : parts[2] + "@" + DavClient.hostOf(parts[1]);
            }
            return parts[parts.length - 1];
        }
        String decoded = android.net.Uri.decode(folder);
        int cut = Math.max(decoded.lastIndexOf('/'), decoded.lastIndexOf(':'));
        return cut >= 0 && cut + 1 < decoded.length() ? decoded.substring(cut + 1) : decoded;
    }

    public final void savePreferences() {
        // The folder setting may have changed (chosen, or Stop using): the design's place follows it.
        syncPending();
        SharedPreferences sp = sharedPreferences();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor e = sp.edit().clear();
        for (Object o : prefs.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = String.valueOf(entry.getKey());
            Object v = entry.getValue();
            if (v instanceof Integer) {
                e.putInt(key, (Integer) v);
            } else if (v instanceof Long) {
                e.putLong(key, (Long) v);
            } else if (v instanceof Boolean) {
                e.putBoolean(key, (Boolean) v);
            } else if (v instanceof Float || v instanceof Double) {
                e.putFloat(key, ((Number) v).floatValue());
            } else if (v != null) {
                e.putString(key, v.toString());
            }
        }
        e.apply();
    }

    public final void saveProperties() {
        savePreferences();
    }

    public final void saveSettings() {
        savePreferences();
    }

    public final void persist() {
        savePreferences();
    }

    public final void persistFolder() {
        savePreferences();
    }

    // ---------------------------------------------------------------------------------------
    // The design

    /** The text of the design file for what is open now. */
    public final String designText() {
        return DesignParser.write(editor.items, currentState().title, editor.views());
    }

    /**
     * A picked file: a design replaces the open one; anything else is added to it, and from the
     * start screen it starts a new design (manual, Meshes).
     */
    public final void opened(String fileName, byte[] bytes) {
        if (bytes == null) {
            showError("Couldn't read the file");
            return;
        }
        boolean design = fileName != null && fileName.toLowerCase().endsWith(".pmet");
        if (!design && currentState().screen == EditorMode.Start) {
            commands.newDesign();
        }
        long before = editor.revisionCount();
        editor.loadBytes(fileName, bytes);
        // A file that was read counts as a change of the editor. A design that was read takes its
        // file's name as its title, since Save writes title + ".pmet"; a damaged file leaves the
        // open design and its title as they were (loadBytes has shown why).
        boolean read = editor.revisionCount() != before;
        if (read && design) {
            // The design read is another one: Save no longer writes to the file (or the folder
            // design) the one before came from, as after New.
            pendingLink = null;
            designName = null;
            String title = fileName.substring(0, fileName.length() - 5);
            setState(ModelState.copy(currentState(), title, 0, 0, 0, 0, 0, 0f, 0f, null, null, null, null, null, null, null, null,
                    false, null, null, false, false, null, false, null, null, 67108862));
        }
        if (currentState().screen == EditorMode.Start) {
            setState(ModelState.copy(currentState(), null, 0, 0, 0, 0, 0, 0f, 0f, null, null, null, null, EditorMode.Model, null, null, null,
                    false, null, null, false, false, null, false, null, null, 67100671));
        }
        if (read) {
            refresh();
        }
    }

    /** Writes the design file into a sink: an OutputStream, a File or a picked Uri. */
    public final void writeDesign(Object sink) {
        byte[] bytes = designText().getBytes(StandardCharsets.UTF_8);
        try {
            if (sink instanceof OutputStream) {
                ((OutputStream) sink).write(bytes);
            } else if (sink instanceof File) {
                java.nio.file.Files.write(((File) sink).toPath(), bytes);
            } else if (sink instanceof ActivityUriPair) {
                // The picked place becomes the design's link: Save writes there again.
                pendingLink = (ActivityUriPair) sink;
                openLink(pendingLink);
                return;
            } else {
                throw new IllegalArgumentException("Nowhere to write the design");
            }
            changesSaved = editor.revisionCount();
        } catch (IOException e) {
            showError("Couldn't save the design");
        }
    }

    /**
     * Saves to the design's link (the file it was last saved to) without asking: the text is
     * written on the IO dispatcher by ReportSaveJob kind 2 (mode "wt"), which answers whether it
     * could.
     */
    public final void openLink(ActivityUriPair link) {
        byte[] bytes = designText().getBytes(StandardCharsets.UTF_8);
        long revision = editor.revisionCount();
        background().execute(() -> {
            Object written = new ReportSaveJob(link.activity, link, bytes, null).q(kotlin.Unit.INSTANCE);
            mainThread().post(() -> {
                if (Boolean.TRUE.equals(written)) {
                    changesSaved = revision;
                } else {
                    showError("Couldn't save the design");
                }
            });
        });
    }

    /**
     * Saves the design when the app goes to the background: a sculpt being worked on is kept as
     * if Done was pressed, then the design is written to autosave.pmet (through a .tmp file) for
     * Continue on the start screen.
     */
    public final void autosave(MainActivity activity) {
        if (currentState().sculpt != null) {
            commands.setPreviewing(true);
        }
        if (!useCount && editor.items.entries.isEmpty()) {
            return;
        }
        String text = designText();
        ComposeKt.launch(scope, null, new ReportSaveJob(activity, text, new ActivityRef(activity), null, (byte) 3), 3);
        // autosave.pmet isn't the design's file: what was changed is still unsaved. With a projects
        // folder the design is saved there too (manual: "saved there as you work").
        if (folder != null) {
            reload(false);
        }
    }

    // ---------------------------------------------------------------------------------------
    // The design in the projects folder, under the names the Kotlin bodies use

    /** When the design's file in the projects folder was last written, as last seen, or null. */
    private Long folderStamp;
    /** Where exported files are handed to other apps. */
    public final HandOffSender handOffSender = new HandOffSender(this);

    /** The design's file name in the projects folder (name). */
    public final String getSource() {
        return name;
    }

    public final void setSource(String fileName) {
        name = fileName;
    }

    /** When the design's file in the projects folder was last written, or null. */
    public final Long getTarget() {
        return folderStamp;
    }

    public final void setTarget(Long stamp) {
        folderStamp = stamp;
    }

    public final HandOffSender getStore() {
        return handOffSender;
    }

    /**
     * Writes the design to its file in the projects folder on the IO dispatcher and notes when it
     * was written. Without force nothing is written when nothing changed since the last save, nor
     * without a folder or a file name. Gives Unit, or COROUTINE_SUSPENDED and continuation (a
     * CoroutineBody or a Kotlin continuation) is resumed once written.
     */
    public final Object saveAsync(boolean force, Object continuation) {
        FolderHandle target = folder;
        String fileName = name;
        if (target == null || fileName == null || (!force && !hasUnsavedChanges())) {
            return kotlin.Unit.INSTANCE;
        }
        byte[] bytes = designText().getBytes(StandardCharsets.UTF_8);
        long revision = editor.revisionCount();
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, cont) -> {
                    if (target.write(fileName, bytes)) {
                        Long stamp = target.modifiedAt(fileName);
                        mainThread().post(() -> {
                            changesSaved = revision;
                            folderStamp = stamp;
                        });
                    } else {
                        mainThread().post(() -> showError("Couldn't save it in " + target.getName()));
                    }
                    return kotlin.Unit.INSTANCE;
                }, CoroutineBody.of(continuation));
    }

    /**
     * Ends a change of the design's place in the projects folder: the folder's listing is read
     * again next time it is shown.
     */
    public final void close() {
        folderCache = null;
        listing = null;
    }

    /** Whether there are changes since the design was last written. */
    public final boolean hasUnsavedChanges() {
        return editor.revisionCount() != changesSaved;
    }

    /**
     * Writes the design to autosave.pmet now (through a .tmp file, as the background autosave
     * does), when there is something to continue.
     */
    private void keepForContinue() {
        if (application == null || !useCount && editor.items.entries.isEmpty()) {
            return;
        }
        File tmp = new File(application.getFilesDir(), AUTOSAVE + ".tmp");
        try {
            java.nio.file.Files.write(tmp.toPath(), designText().getBytes(StandardCharsets.UTF_8));
            tmp.renameTo(new File(application.getFilesDir(), AUTOSAVE));
        } catch (IOException e) {
            showError("Couldn't keep the design for Continue");
        }
    }

    /** The last autosaved design's text, or null. */
    public final String readAutosave() {
        File f = application == null ? null : new File(application.getFilesDir(), AUTOSAVE);
        if (f == null || !f.isFile()) {
            return null;
        }
        try {
            return new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public final void beginSketch(CoroutineState sketch) {
        Core.clearSelection();
        setState(ModelState.copy(currentState(), null, 0, 0, 0, 0, 0, 0f, 0f, null, sketch, null, null, EditorMode.Model, null, null,
                null, false, null, null, false, false, null, false, null, null, 67100159));
    }

    /** Starts sculpting a body (by handle), from a saved layer or from nothing. */
    public final void openSculpt(String file, Integer id, long handle, byte[] data, int face) {
        Core.sculptOpen(handle, data == null || data.length == 0 ? null : data);
        // The sculpt's layer or body (SaveTask keeps a layer of that id, else adds one) and its tag,
        // which the save at the sculpt's end reads: a saved layer keeps its own; a new sculpt's tag is
        // the id of the body it is sculpted on, which the rebuild puts it on (StepBuilder).
        editor.pendingSculpt = new Pair(id, file != null ? file : id != null ? String.valueOf(id) : "");
        // The sculpt's view events go to the running activity (DispatchFunction kind 11: its event sink).
        SculptController sculpt = new SculptController(new DispatchFunction(host, (byte) 11), scope, id);
        setState(ModelState.copy(currentState(), null, 0, 0, 0, 0, 0, 0f, 0f, null, null, sculpt, null, EditorMode.Model, null, null,
                null, false, null, null, false, false, null, false, null, null, 67099647));
    }

    /** Places what the sketch's tool is placing at the camera's centre; says whether it did. */
    public final boolean tryPlace(CoroutineState sketch, CameraState camera, boolean snap, List extra) {
        return false;
    }

    /** The name a body is shown under: its parts-list label, else its own name. */
    public final String bodyName(int id) {
        ItemEntry entry = editor.items.infoFor(id);
        if (entry.label != null) {
            return entry.label;
        }
        for (Object o : editor.itemsSnapshot()) {
            Item2 item = (Item2) o;
            if (item.id == id) {
                return item.name;
            }
        }
        return "Body " + id;
    }

    @Override
    public final void designLoaded(String title) {
        setState(ModelState.copy(currentState(), title, 0, 0, 0, 0, 0, 0f, 0f, null, null, null, null, null, null, null, null, false, null,
                null, false, false, null, false, null, null, 67108862));
    }

    @Override
    public final String labelOf(String name) {
        ItemEntry entry = editor.items.get(name);
        return entry.label != null ? entry.label : name;
    }

    // ---------------------------------------------------------------------------------------
    // Fonts and text

    public final List fontNames() {
        ArrayList names = new ArrayList();
        Collections.addAll(names, "Sans", "Serif", "Mono", "Rounded");
        names.addAll(project.assets.files.keySet());
        return names;
    }

    public final void keepFont(String name, byte[] bytes) {
        project.assets.files.put(name, bytes);
    }

    /** opened under the name ActionDispatcher3 kind 0 (the Open picker's callback) calls it by. */
    public final void putFile(String name, byte[] bytes) {
        opened(name, bytes);
    }

    public final List apply(String text, double height, Boolean bold, String font) {
        return textOutline(text, height, bold != null && bold, font);
    }

    /**
     * The outlines of a text's letters, height tall, as closed polylines: each a double[] of x, y
     * pairs with y up. Empty text gives no outlines.
     */
    public final List textOutline(String text, double height, boolean bold, String font) {
        ArrayList out = new ArrayList();
        if (text == null || text.isEmpty() || !(height > 0)) {
            return out;
        }
        Typeface base;
        if ("Serif".equals(font)) {
            base = Typeface.SERIF;
        } else if ("Mono".equals(font)) {
            base = Typeface.MONOSPACE;
        } else {
            base = Typeface.SANS_SERIF;
        }
        byte[] file = font == null ? null : (byte[]) project.assets.files.get(font);
        Typeface face = base;
        if (file != null && application != null) {
            try {
                File tmp = File.createTempFile("font", ".ttf", application.getCacheDir());
                try {
                    java.nio.file.Files.write(tmp.toPath(), file);
                    face = Typeface.createFromFile(tmp);
                } finally {
                    tmp.delete();
                }
            } catch (IOException | RuntimeException e) {
                face = base;
            }
        } else if (bold) {
            face = Typeface.create(base, Typeface.BOLD);
        }
        Paint paint = new Paint();
        paint.setTypeface(face);
        paint.setTextSize(100f);
        Path path = new Path();
        paint.getTextPath(text, 0, text.length(), 0f, 0f, path);
        // Cap height of the font at size 100 scales to the asked height.
        double scale = height / Math.max(1e-6, -paint.getFontMetrics().ascent * 0.72);
        PathMeasure measure = new PathMeasure(path, false);
        float[] pos = new float[2];
        do {
            float len = measure.getLength();
            if (len <= 0) {
                continue;
            }
            int steps = Math.max(4, (int) Math.ceil(len / 2f));
            double[] poly = new double[steps * 2];
            for (int i = 0; i < steps; i++) {
                measure.getPosTan(len * i / steps, pos, null);
                poly[2 * i] = pos[0] * scale;
                poly[2 * i + 1] = -pos[1] * scale;
            }
            out.add(poly);
        } while (measure.nextContour());
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // Tasks

    /**
     * Runs a task (rebuild, save) so that at most one runs at a time; the continuation form is
     * how a resumed task re-enters. Returns the task's result.
     */
    public final Object runTask(Object task, Object arg, Object more, CoroutineContinuation continuation) {
        Object running = task != null ? task : continuation;
        activeTask.set(running);
        loading = true;
        try {
            if (task instanceof Action2) {
                return ((Action2) task).invoke();
            }
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
            refresh();
            return kotlin.Unit.INSTANCE;
        } finally {
            loading = false;
            activeTask.clear(running);
        }
    }

    /** Files kept with the design (font files). */
    public static final class Project {
        public final Assets assets = new Assets();
    }

    public static final class Assets {
        public final LinkedHashMap files = new LinkedHashMap();
    }
}
