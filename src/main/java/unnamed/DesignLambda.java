package unnamed;

/**
 * The model screen's title chip (kind 1): the design's name and the screen it is on, as the side
 * panel's title chip (TitleLambda) shows it.
 */
public final class DesignLambda extends DesignContent {
    public final DocumentState doc;
    public final DesignCommands commands;
    public final byte kind;

    public DesignLambda(DocumentState doc, DesignCommands commands, byte kind) {
        this.doc = doc;
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        new TitleLambda(doc, commands, (byte) 0).compose(composer);
    }
}
