// Stand-in for Compose UI's Android clipboard holder: gives the platform ClipboardManager that
// clipboard writes go to (t3, the app's AndroidClipboard, is one).
package unnamed;

import android.content.ClipboardManager;

public interface ClipboardHost {
    ClipboardManager getClipboardManager();
}
