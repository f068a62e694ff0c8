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
                io.execute(() -> folder.write(beside, localBytes));
            });
        });
        return kotlin.Unit.INSTANCE;
    }
}
