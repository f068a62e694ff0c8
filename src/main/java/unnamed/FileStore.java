package unnamed;

import com.rm.parrotmetric.MainActivity;

/**
 * Files the user picks: Open (the system's document picker; the picked file's name and bytes go
 * to the callback), Save (the create-document picker; the callback gets the picked place as an
 * ActivityUriPair to write to), the projects folder picker, and the autosaved design.
 * The pickers are the activity's launchers (MainActivity.firstViewModel / thirdViewModel /
 * secondViewModel); their results come back through ActivityResultListener to the callback
 * set here on the activity.
 */
public final class FileStore {
    public final ScreenModel owner;
    /** Files the Open picker offers. */
    public static final String[] OPEN_TYPES = {"*/*"};

    public FileStore(ScreenModel owner) {
        this.owner = owner;
    }

    private MainActivity activity() {
        ActivityHolder host = owner.host;
        return host == null ? null : host.activity;
    }

    /** Lets the user pick a file; onPicked gets (file name, bytes), the bytes null when it can't be read. */
    public void open(BinaryLambda onPicked) {
        MainActivity a = activity();
        if (a == null) {
            owner.showError("Couldn't read the file");
            return;
        }
        a.uiState = onPicked;
        a.firstViewModel.launch(OPEN_TYPES);
    }

    /** Lets the user pick where to save name; onPlace gets the ActivityUriPair to write to. */
    public void save(String name, ValueCallback onPlace) {
        MainActivity a = activity();
        if (a == null) {
            owner.showError("Couldn't save the design");
            return;
        }
        a.navigationState = new ValueHandler() {
            @Override
            public Object invoke(Object value) {
                return onPlace.invoke(value);
            }
        };
        a.thirdViewModel.launch(name);
    }

    /**
     * The projects folder a picked document tree's Uri (as text) stands for, with the lasting access
     * to it taken; null when it can't be used.
     */
    public FolderRef resolve(String path) {
        if (path == null || path.isEmpty() || owner.application == null) {
            return null;
        }
        android.net.Uri uri = android.net.Uri.parse(path);
        if (!"content".equals(uri.getScheme()) || !android.provider.DocumentsContract.isTreeUri(uri)) {
            return null;
        }
        android.content.ContentResolver resolver = owner.application.getContentResolver();
        try {
            resolver.takePersistableUriPermission(uri,
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            return null;
        }
        return new TreeFolder(resolver, uri, ScreenModel.folderLabel(path));
    }

    /** Tells the user something about the files (a message on the screen). */
    public void show(String message) {
        owner.showError(message);
    }

    /** Lets the user pick a projects folder; onFolder gets its Uri as text, or null. */
    public void post(DispatchFunction onFolder) {
        MainActivity a = activity();
        if (a == null) {
            return;
        }
        a.contentHost = onFolder;
        a.secondViewModel.launch(null);
    }

    /** The design autosaved when the app last went to the background, or null. */
    public String readLastDesign() {
        return owner.readAutosave();
    }

    /**
     * A date fixed for the design's versions (the "date" setting, as yyyy-mm-dd), or null to
     * take today's date from the clock.
     */
    public String storedDate() {
        Object d = owner.prefs.get("date");
        return d instanceof String && ((String) d).matches("\\d{4}-\\d{2}-\\d{2}") ? (String) d : null;
    }
}
