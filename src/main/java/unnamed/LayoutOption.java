package unnamed;

import java.util.List;

/** A screen layout choice as the settings list offers it; LayoutKind's constants are the choices. */
public interface LayoutOption {
    /** The choices in the order the settings list shows them (Automatic, Phone, Large screen). */
    List<LayoutKind> options = java.util.Arrays.asList(LayoutKind.values());

    /** The constant's name, as stored in the settings under "layout". */
    String name();
}
