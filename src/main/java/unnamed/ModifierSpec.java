package unnamed;

/**
 * R8 lambda class of a modifier's configuration block (kind 8: the sculpt panel's shared control
 * modifier, built by PanelDefaults.create). The block sets no property this UI's controls read, so
 * the modifier it builds is the plain one.
 */
public final class ModifierSpec implements ValueCallback {
    public final byte kind;

    public ModifierSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
