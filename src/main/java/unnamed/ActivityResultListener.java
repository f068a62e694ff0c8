/*
 * Routes an activity result to MainActivity state according to the kind byte fixed at
 * construction. Kind 0 passes a picked document to the uiState handler through a coroutine on the
 * activity's lifecycle scope. Kind 1 keeps access to a chosen content URI and reports its string
 * to contentHost. Every other kind gives the URI, paired with the activity, to navigationState.
 * Each branch reads its callback from the activity when the result arrives, and the result is
 * dropped if that callback is null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.rm.parrotmetric.MainActivity;

public final class ActivityResultListener {

    public final byte kind;

    public final MainActivity activity;

    public ActivityResultListener(MainActivity activity, byte kind) {
        this.kind = kind;

        this.activity = activity;
    }

    public final void onResult(Object result) {
        // kind selects which picker this listener handles
        byte kind = this.kind;

        MainActivity activity = this.activity;

        switch (kind) {
            case 0:
                Uri pickedUri = (Uri) result;
                BinaryLambda handler = activity.uiState;
                // Nothing is launched when there is no URI or no handler is set.
                if (handler == null || pickedUri == null) {
                    return;
                }
                ComposeKt.launch(Coroutines.lifecycleScope(activity), null, new OpenPickedFile(handler, activity, pickedUri, null, (byte) 14), 3);
                return;
            case 1:
                Uri contentUri = (Uri) result;
                UriCallback callback = activity.contentHost;
                if (callback == null) {
                    return;
                }
                // A null URI still reaches the callback, as null, so the callback is told there is
                // no URI.
                if (contentUri == null) {
                    callback.invoke(null);
                } else {
                    try {
                        // A failure to persist the read and write permission is swallowed, and the
                        // URI string is still delivered.
                        activity.getContentResolver().takePersistableUriPermission(contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } catch (Throwable e) {
                    }

                    callback.invoke(contentUri.toString());
                }
                return;
            default:
                Uri callbackUri = (Uri) result;
                if (callbackUri != null) {
                    UnaryLambda listener = activity.navigationState;
                    if (listener != null) {
                        listener.invoke(new ActivityUriPair(activity, callbackUri));
                        return;
                    }
                    return;
                }
                int flag = MainActivity.initialFlag;
        }
    }
}
