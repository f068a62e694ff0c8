// Stand-in for Compose UI's AndroidClipboard under its R8 name: the Clipboard over Android's
// ClipboardManager; a() is the native clipboard, which the copy actions write ClipData to.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class t3 implements sm, ClipboardHost {
    private final ClipboardManager clipboard;

    public t3(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    public t3(Context context) {
        this((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    public ClipboardManager a() {
        return clipboard;
    }

    @Override
    public ClipboardManager getClipboardManager() {
        return clipboard;
    }
}
