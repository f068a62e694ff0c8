package unnamed;

/**
 * A tool panel's header (the app's ItemEditorContent calls it ToolPanels.header, e.g.
 * "To solid" or "Separate" with the tool's icon and label colour): the icon in that colour, the
 * tool's name, and under it a subtitle (what is picked) when there is one; a null subtitle shows
 * none. TextRunInvoker is its restart block.
 */
public final class TextRunUi {
    private TextRunUi() {
    }

    public static void render(String title, PainterSource icon, long color, String subtitle, UiComposer composer, int changed) {
        composer.startRestartGroup(-1436412094);
        hi0 c = MatSupport.composer(composer);
        MatSupport.row(c, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 4.0F), null, UiConstants.CENTER_VERTICALLY, ToolMenus.content(r -> {
            Painting.icon(icon, title, LayoutModifiersKt.requiredSizeAll(EmptyModifier2.INSTANCE, 24.0F), color, r, 0, 0);
            MatSupport.column(r, Equality.padding(EmptyModifier2.INSTANCE, 8.0F, 0.0F), null, null, ToolMenus.content(k -> {
                ToolMenus.text(k, title, null, true);
                // Each branch is its own group, so a subtitle coming or going keeps the slots apart.
                if (subtitle != null) {
                    k.startReplaceableGroup(-1436412093);
                    ToolMenus.text(k, subtitle, null, false);
                } else {
                    k.startReplaceableGroup(-1436412092);
                }
                k.endReplaceableGroup();
            }));
        }));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRunInvoker(changed, color, icon, title, subtitle);
        }
    }
}
