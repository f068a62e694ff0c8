package unnamed;

import java.util.List;

/** The rows of the add-feature sheet: one tool, or a labelled group of tools side by side. */
public final class SheetRows {
    private SheetRows() {
    }

    /** A tool's button: its name; a tap picks it. */
    public static void featureRow(Feature feature, SheetController controller, Composer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Modifier2 modifier = MatSupport.clickable(MatSupport.background(Equality.padding(EmptyModifier2.INSTANCE, 2.0F),
                Colors.SURFACE_CONTAINER, null), true, (Runnable) () -> controller.pick(feature));
        TextRenderer2.text(String.valueOf(feature.getName()), Equality.padding(modifier, 10.0F, 6.0F), 0L, TextUnits.sp(13), null, null, 0L,
                null, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
    }

    /** A labelled group: the label above the buttons of its tools. */
    public static void groupRow(String label, List group, SheetController controller, Composer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (rowComposer, rowChanged) -> {
            for (Object item : group) {
                featureRow((Feature) item, controller, (Composer) rowComposer, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (columnComposer, columnChanged) -> {
            TextRenderer2.text(label, null, 0L, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, columnComposer, 0, 0, 0);
            MatSupport.row(MatSupport.composer(columnComposer), null, null, null, buttons);
            return kotlin.Unit.INSTANCE;
        };
        MatSupport.column(c, Equality.padding(EmptyModifier2.INSTANCE, 2.0F), null, null, content);
    }
}
