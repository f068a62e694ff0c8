// Stand-in for Compose UI's ClipboardManager interface as ClipboardSetter implements it: puts an
// entry on the clipboard, or clears it when the entry is null.
package unnamed;

public interface ClipboardWriter {
    void setClipData(ClipDataHolder clipData);
}
