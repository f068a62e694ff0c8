// Stand-in for Compose material3's chip colour tokens (AssistChipTokens): the colour-scheme role of
// each chip part and the opacities of its disabled state.
package unnamed;

public final class ChipTokens {
    /** ColorSchemeKeyTokens: a role of the colour scheme. */
    public enum Role {
        SURFACE, ON_SURFACE, ON_SURFACE_VARIANT, PRIMARY, OUTLINE
    }

    public static final Role CONTAINER_COLOR = Role.SURFACE;
    public static final Role LABEL_COLOR = Role.ON_SURFACE;
    public static final Role ICON_COLOR = Role.PRIMARY;
    public static final Role DISABLED_CONTAINER_COLOR = Role.ON_SURFACE;
    public static final float DISABLED_CONTAINER_OPACITY = 0.12f;
    public static final Role DISABLED_LABEL_COLOR = Role.ON_SURFACE;
    public static final float DISABLED_LABEL_OPACITY = 0.38f;
    public static final Role DISABLED_ICON_COLOR = Role.ON_SURFACE;
    public static final float DISABLED_ICON_OPACITY = 0.38f;

    private ChipTokens() {
    }
}
