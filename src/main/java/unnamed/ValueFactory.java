package unnamed;

/**
 * A value factory (a Function0) picked by kind. Kind 7 is the default of DesignPanels.LocalShowHints
 * (the navigation hint is shown unless a screen provides otherwise). The layout-node constructor is
 * also a ValueFactory (it overrides invoke).
 */
public class ValueFactory implements Action2 {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            return Boolean.TRUE;
        }
        throw new IllegalStateException("ValueFactory kind " + kind + " makes no value");
    }
}
