// Stand-in for Compose UI's ClipEntry on Android: one clipboard entry, holding the platform ClipData.
package unnamed;

import android.content.ClipData;

public final class ClipDataHolder {
    public final ClipData clipData;

    public ClipDataHolder(ClipData clipData) {
        this.clipData = clipData;
    }
}
