/*
 * Runs a two-argument suspend body picked by the kind byte. For kind 17, first must be the
 * MainActivity and second the Uri. Reading, caching and loading then go through the activity's
 * ScreenModel.
 */
package unnamed;

import android.net.Uri;

import com.rm.parrotmetric.MainActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Suspend bodies chosen by kind. Kind 17 opens a file another app handed in (MainActivity
 * .handleIntent): its bytes are kept in the cache first (so a restart can finish the load), then
 * loaded by ModelLoadBlock.
 */
public final class RunBlock implements BinaryLambda {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final byte kind;

    public RunBlock(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        switch (kind) {
            case 17:
                openHandedIn((MainActivity) first, (Uri) second, scope, cont);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 17 throws, so a new kind needs its own case.
            default:
                throw new UnsupportedOperationException("RunBlock kind " + kind + " has no body here");
        }
    }

    private static void openHandedIn(MainActivity activity, Uri uri, Object scope, Object cont) {
        ScreenModel model = activity.getViewModel();
        String name = activity.resolveFileName(uri);
        byte[] bytes;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // A null stream counts as unreadable, just like an IOException or SecurityException,
            // and leads to the error message with nothing loaded.
            bytes = in == null ? null : in.readAllBytes();
        } catch (IOException | SecurityException e) {
            bytes = null;
        }
        if (bytes == null) {
            model.showError("Couldn't read the file");
            return;
        }
        PendingModel pending;
        try {
            pending = PendingModel.keep(activity.getCacheDir(), bytes);
        } catch (IOException e) {
            model.opened(name, bytes);
            return;
        }
        // The pending copy and its name are stored on the model before loading starts, so the load
        // can be finished later. ModelLoadBlock then runs in this same scope and continuation.
        model.pendingModel = pending;
        model.pendingName = name;
        new ModelLoadBlock(model, pending, name, null).invoke(scope, cont);
    }
}
