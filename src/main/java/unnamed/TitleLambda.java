package unnamed;

/**
 * The design's title chip over the viewport (DesignPanels.showSidePanel): the design's name and
 * the screen it is on.
 */
public final class TitleLambda extends DesignContent {
    public final DocumentState doc;
    public final DesignCommands commands;
    public final byte kind;

    public TitleLambda(DocumentState doc, DesignCommands commands, byte kind) {
        this.doc = doc;
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        row(composer, k -> {
            text(k, doc.name == null ? "" : doc.name, true);
            if (doc.mode != null && doc.mode != DesignMode.Model) {
                text(k, "  \u00b7 " + doc.mode.name(), false);
            }
        });
    }
}
