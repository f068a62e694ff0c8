// Stand-in for Compose UI's Clipboard under its R8 name: a(clip) puts a clip entry (yd2.K makes one
// from text) on the clipboard. of() wraps Android's clipboard service.
package unnamed;

public interface s3 {
    void a(Object clip);

    static s3 of(android.content.ClipboardManager clipboard) {
        return clip -> clipboard.setPrimaryClip((android.content.ClipData) clip);
    }
}
