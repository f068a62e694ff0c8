package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.rm.parrotmetric.MainActivity;

import java.io.InputStream;

/**
 * The block launched when the Open picker returns a file: reads the file's display name and bytes
 * through the activity's content resolver and hands (name, bytes) to the callback FileStore.open
 * set; bytes are null when the file can't be read. kind is the lambda-class kind (14).
 */
public final class OpenPickedFile implements BinaryLambda {
    public final BinaryLambda onPicked;
    public final MainActivity activity;
    public final Uri uri;
    public final byte kind;

    public OpenPickedFile(BinaryLambda onPicked, MainActivity activity, Uri uri, Object continuation, byte kind) {
        this.onPicked = onPicked;
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    /** Runs the block in scope; the second argument is the launching continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        String name = displayName();
        byte[] bytes = readBytes();
        onPicked.invoke(name, bytes);
        return kotlin.Unit.INSTANCE;
    }

    private String displayName() {
        String name = null;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name == null ? "" : name;
    }

    private byte[] readBytes() {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in == null ? null : in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
