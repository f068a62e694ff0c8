/*
 * Captures the arguments of one TextRunUi.render call and replays that call when invoked with a
 * UiComposer, returning Unit. The second argument of invoke is ignored.
 */
package unnamed;

public final class TextRunInvoker implements BinaryLambda {
    public final String name;
    public final PainterSource source;
    public final long id;
    public final String label;
    public final short flags;

    public TextRunInvoker(int flags, long id, PainterSource source, String name, String label) {
        this.name = name;
        this.source = source;
        this.id = id;
        this.label = label;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is always set in the flags passed on; for example, stored flags 4 become 5 before
        // ComposerUtil.toInt.
        int updatedFlags = ComposerUtil.toInt(flags | 1);
        TextRunUi.render(name, source, id, label, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
