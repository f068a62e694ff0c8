package unnamed;

/**
 * What a hint chip (TapHintContent) shows and does: its icon, its text (shown while the chip is
 * selected), whether it is active (tinted, the text emphasized), and the action a tap runs (as an
 * ActionHolder: TaggedSupplier kind 6 runs it when one is set).
 */
public final class HintState extends ActionHolder {
    public final Object icon;
    public final String text;
    public final boolean active;

    public HintState(Object icon, String text, boolean active, Action2 action) {
        super(action);
        this.icon = icon;
        this.text = text;
        this.active = active;
    }
}
