// Stand-in for a bottom sheet's handle (material3 SheetState as the sheet code closes it).
package unnamed;

public interface SheetHandle {
    void close();

    static void close(SheetHandle handle) {
        handle.close();
    }
}
