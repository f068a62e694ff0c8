/*
 * Writes to the primary clipboard of the wrapped host, or clears it when the holder is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardSetter implements ClipboardWriter {
    public final ClipboardHost clipboard;

    public ClipboardSetter(ClipboardHost clipboard) {
        this.clipboard = clipboard;
    }

    public final void setClipData(ClipDataHolder clipData) {
        ClipboardHost clip = this.clipboard;
        if (clipData == null) {
            // clearPrimaryClip exists only from API 28 on, so older devices clear the clipboard by
            // setting an empty plain-text clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                clip.getClipboardManager().clearPrimaryClip();
            } else {
                clip.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clip.getClipboardManager().setPrimaryClip(clipData.clipData);
        }
    }
}
