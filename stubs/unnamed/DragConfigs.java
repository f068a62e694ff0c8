// Stand-in for the holder of Compose foundation's default drag configuration (see DragConfig).
package unnamed;

public final class DragConfigs {
    public static final DragConfig DEFAULT = new DragConfig();

    private DragConfigs() {
    }
}
