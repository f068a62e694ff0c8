package unnamed;

/**
 * Small composables of the settings panels: a selectable chip (the drawing scale choices) and a
 * labelled one-line text row (a sheet's title and author, a named value).
 */
public final class SnapHelper {
    private SnapHelper() {
    }

    /**
     * A chip showing label, filled with the accent tint when selected, the chip colour otherwise;
     * a click runs onClick.
     */
    public static void toolChip(String label, boolean selected, Action onClick, Object composer, int changed) {
        long container = selected ? Palette.accentMuted : Palette.chipBackground;
        long content = selected ? Palette.textPrimary : Palette.textSecondary;
        Surfaces.clickableSurface(onClick, k51.a, true, Shapes.roundedCorners(12.0f), container, content, 0.0f, null,
                new ChipLabel(label, selected), composer, 0, 0);
    }

    /**
     * A row with label on the left (secondary colour, 96 dp wide) and a one-line text field holding
     * value; edits go to onValueChange as the new text.
     */
    public static void TextFieldRow(String label, String value, ValueCallback onValueChange, Object composer, int changed) {
        row(label, value, onValueChange, composer);
    }

    /** A labelled value row (the same layout as TextFieldRow); edits go to onValueChange. */
    public static void ValueRow(String label, String value, kh0 onValueChange, Object composer, int changed) {
        row(label, value, onValueChange, composer);
    }

    // The composables below are named only by their restart lambdas (DispatchLambda kinds 9-12
    // and 16), which nothing constructs; their bodies are not in this build.

    /** The sketch's command section (editor, title, commands); body lacking in this build. */
    public static void CommandSection(Object editor, String title, Object commands, Object composer, int changed) {
        throw new UnsupportedOperationException("SnapHelper.CommandSection: body lacking (only DispatchLambda kind 9 names it)");
    }

    /** The drawing sheet's target list (sheet, selected target, targets); body lacking in this build. */
    public static void TargetList(Object sheet, Object selected, java.util.List targets, Object composer, int changed) {
        throw new UnsupportedOperationException("SnapHelper.TargetList: body lacking (only DispatchLambda kind 10 names it)");
    }

    /** The actions on a selected drawing-sheet target; body lacking in this build. */
    public static void TargetActions(Object sheet, Object target, Object onDone, Object composer, int changed) {
        throw new UnsupportedOperationException("SnapHelper.TargetActions: body lacking (only DispatchLambda kind 11 names it)");
    }

    /** A labelled action row (label, onClick, value callback); body lacking in this build. */
    public static void ActionRow(String label, Object onClick, Object onValue, Object composer, int changed) {
        throw new UnsupportedOperationException("SnapHelper.ActionRow: body lacking (only DispatchLambda kind 12 names it)");
    }

    /** A titled drawing-sheet settings section (title, rows, padding); body lacking in this build. */
    public static void SheetSection(String title, java.util.ArrayList items, Object padding, Object composer, int changed) {
        throw new UnsupportedOperationException("SnapHelper.SheetSection: body lacking (only DispatchLambda kind 16 names it)");
    }

    static void row(String label, String value, Object onValueChange, Object composer) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.startNode(c, LinearPolicy.row(new Spacing(8.0f, null), BiasAlignment.CENTER),
                ModifierUtils.padding(ModifierUtils.fillWidth, 0.0f, 4.0f, 0.0f, 4.0f, 0));
        // Text(label, Modifier.width(96.dp), color, 14.sp): the other arguments default.
        TextRenderer2.text(label, ModifierUtils.width(k51.a, 96.0f), Palette.textSecondary, TextUnitKt.sp(14), null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, c, 0, 0,
                0x3FFFE & ~(1 << TextRenderer2.BIT_MODIFIER) & ~(1 << TextRenderer2.BIT_COLOR) & ~(1 << TextRenderer2.BIT_FONT_SIZE)
                        & ~(1 << TextRenderer2.BIT_MAX_LINES));
        Object field = ModifierUtils.padding(MatSupport.background(ModifierUtils.fillWidth, Palette.fieldBackground, Shapes.roundedCorners(8.0f)),
                10.0f, 8.0f, 10.0f, 8.0f, 0);
        TextFields.basicTextField(value != null ? value : "", onValueChange, field, true, null, null, null, true, 1, 1, null, null, null, null,
                c, 0, 0, 0);
        MatSupport.endNode(c);
    }

    /** The chip's text, padded inside the chip; medium weight when selected. */
    static final class ChipLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final String label;
        final boolean selected;

        ChipLabel(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            TextRenderer2.text(label, ModifierUtils.padding(k51.a, 12.0f, 6.0f, 12.0f, 6.0f, 0), 0L, TextUnitKt.sp(13),
                    selected ? FontWeights.medium : FontWeights.regular, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0,
                    0x3FFFE & ~(1 << TextRenderer2.BIT_MODIFIER) & ~(1 << TextRenderer2.BIT_FONT_SIZE) & ~(1 << TextRenderer2.BIT_FONT_WEIGHT)
                            & ~(1 << TextRenderer2.BIT_MAX_LINES));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ChipLabel && ((ChipLabel) other).label.equals(label) && ((ChipLabel) other).selected == selected;
        }

        @Override
        public int hashCode() {
            return label.hashCode() * 2 + (selected ? 1 : 0);
        }
    }

    /**
     * The drawing sheet's top bar (the app's name; ExportDialogLambda restarts it): back
     * to the model, the title, undo and redo, and the save menu for the sheet's shapes. See
     * DrawingSheetKt.toolbar.
     */
    public static void ToolbarPanel(SketchEditor editor, GestureController controller, ShapeModel2 sheet, String name, DesignCommands commands,
            java.util.List shapes, Object composer, int changed) {
        DrawingSheetKt.toolbar(editor, controller, sheet, name, commands, shapes, MatSupport.composer(composer));
    }
}
