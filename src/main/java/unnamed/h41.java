package unnamed;

/**
 * An R8 lambda class (h41): kind 1 is a settings toggle's headline, the option's text.
 */
public final class h41 implements BinaryLambda {
    public final ToggleOption option;
    public final byte kind;

    public h41(ToggleOption option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextRenderer2.text(String.valueOf(option), null, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, 0, 1,
                null, composer, 0, 0, 0x3FFFE);
        return kotlin.Unit.INSTANCE;
    }
}
