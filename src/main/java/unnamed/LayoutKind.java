package unnamed;

/**
 * How the main screen is laid out: chosen from the screen size (Automatic), or forced to the
 * phone or the large-screen arrangement. The name is what the settings store.
 */
public enum LayoutKind implements LayoutOption {
    Automatic,
    Phone,
    LargeScreen
}
