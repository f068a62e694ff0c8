package unnamed;

import android.app.Application;

/**
 * The main view model as it is made: the last of its names (ScreenModel, DesignController,
 * DesignSession, AppModel), so the one instance passes as any of them.
 */
public final class AppModel extends DesignSession {
    public AppModel(Application application, TaskScope scope, ActivityHolder host) {
        super(application, scope, host);
        // Automatic display detail needs this device's speed (the setting "speed"): until it has
        // been measured once, it is measured now (SculptFinisher's last kind), saved, and the
        // measured level shows in Settings ("<level> on this device").
        if (!prefs.containsKey("speed")) {
            ComposeKt.launch(scope, null, new SculptFinisher(this, null, (byte) 4), 3);
        }
        // A design kept in autosave.pmet (when the app last went to the background, or back on
        // the start screen) outlives the process: the start screen offers to continue it, under
        // its title and step count. A damaged one is offered too; Continue says it can't be read.
        String kept = state().lastDesign == null ? fileStore.readLastDesign() : null;
        if (kept != null) {
            updateState(ModelState.copy(state(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, DesignParser.summary(kept), null,
                    null, false, null, null, false, false, null, false, null, null, 67092479));
        }
        ComposeKt.launch(scope, null, new AutosaveTimer(this, null), 3);
    }

    /** The editor's revision that autosave.pmet was last written at by keepChanges. */
    private long keptRevision = editor.revisionCount();

    /**
     * The 30-second save (AutosaveTimer): when the design changed since the last one, it is
     * written to autosave.pmet through the .tmp file, as the background save does (ReportSaveJob
     * kind 3). Unlike that save it leaves a sculpt open, and it needs the activity for its files.
     */
    public final void keepChanges() {
        com.rm.parrotmetric.MainActivity activity = host == null ? null : host.activity;
        long revision = editor.revisionCount();
        if (activity == null || revision == keptRevision || !useCount && editor.items.entries.isEmpty()) {
            return;
        }
        keptRevision = revision;
        ComposeKt.launch(scope, null, new ReportSaveJob(activity, designText(), new ActivityRef(activity), null, (byte) 3), 3);
    }

    /**
     * Continue with a projects folder (SuspendTaskLambda kind 1): the design just read back
     * (localText) is compared with the folder's copy of fileName, read on the IO dispatcher. No copy
     * there: the design is written to the folder. Another copy: when nothing was changed here it
     * is loaded; otherwise both are kept, this one beside the other as "Name (Device).pmet". Runs
     * on its own and returns at once (Unit), so the caller never suspends here.
     */
    public final Object openRemote(FolderHandle folder, String fileName, String localText, Object continuation) {
        if (folder == null || fileName == null || localText == null) {
            return kotlin.Unit.INSTANCE;
        }
        java.util.concurrent.Executor io = kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO());
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        byte[] localBytes = localText.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The open design is the folder's fileName from now on (Save and Rename go by it), unless
        // it ends up beside the folder's copy below.
        placeIn(fileName);
        io.execute(() -> {
            byte[] remote = folder.read(fileName);
            if (remote == null) {
                folder.write(fileName, localBytes);
                return;
            }
            String remoteText = new String(remote, java.nio.charset.StandardCharsets.UTF_8);
            if (remoteText.equals(localText)) {
                return;
            }
            main.post(() -> {
                if (!hasUnsavedChanges()) {
                    try {
                        updateState(ModelState.copy(state(), editor.parseDesign(remoteText), 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null,
                                null, false, null, null, false, false, null, false, null, null, 67108862));
                        refresh();
                        return;
                    } catch (IllegalArgumentException e) {
                        // The folder's copy isn't a design: keep this one, written beside it.
                    }
                }
                String base = fileName.endsWith(".pmet") ? fileName.substring(0, fileName.length() - 5) : fileName;
                String beside = base + " (" + android.os.Build.MODEL + ").pmet";
                placeIn(beside);
                io.execute(() -> folder.write(beside, localBytes));
            });
        });
        return kotlin.Unit.INSTANCE;
    }
}
