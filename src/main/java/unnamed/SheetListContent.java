package unnamed;

import java.util.ArrayList;

/**
 * The sheet list inside SwitchableComposeLambda's kind 4 container: one 44 dp row per entry of
 * results (a SearchResult shows its title, anything else its text); a row click runs onNavigate.
 * commands, hasStarted and the tools' context (SheetInfo) are kept as the container passed them.
 */
public final class SheetListContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList results;
    public final DesignCommands commands;
    public final MutableState hasStarted;
    public final SheetInfo context;
    public final Object onNavigate;
    public final byte kind;

    public SheetListContent(ArrayList results, DesignCommands commands, MutableState hasStarted, SheetInfo context, Object onNavigate, byte kind) {
        this.results = results;
        this.commands = commands;
        this.hasStarted = hasStarted;
        this.context = context;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.startNode(c, LinearPolicy.column(Arrangements.TOP, BiasAlignment.TOP_START), EmptyModifier.INSTANCE);
        for (Object entry : results) {
            String title = entry instanceof SearchResult ? ((SearchResult) entry).title : String.valueOf(entry);
            Modifier2 row = Equality.paddingXYDefaults(MatSupport.clickable(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 44.0F), true,
                    onNavigate), 12.0F, 0.0F, 2);
            MatSupport.startNode(c, LinearPolicy.row(Arrangements.START, LayoutConstants.CENTER_VERTICALLY), row);
            Texts.text(title, null, Palette.TEXT, TextUnits.sp(15), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, c, 0, 0, 262122);
            MatSupport.endNode(c);
        }
        MatSupport.endNode(c);
        return kotlin.Unit.INSTANCE;
    }
}
