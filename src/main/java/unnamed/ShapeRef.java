package unnamed;

/**
 * An R8-merged class with a byte kind. As a sculpt event (the name the touch handler and the redo
 * command use) it is a {@link ViewEvent}: with no kind, the start of a stroke. As a Function0 it is
 * the default-value factory of a CompositionLocal the app declares: kind 7 the button styles'
 * flags (CalculatorLayout: false, not light or dark), kind 26 the theme's shapes (PaletteResolver:
 * the default Shapes); a local with no default (any other kind) is an error when read with no
 * provider, as in Compose.
 */
public class ShapeRef extends ViewEvent implements Action2 {
    public ShapeRef() {
        super(STROKE_BEGIN);
    }

    public ShapeRef(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return Boolean.FALSE;
            case 26:
                return new Shapes();
            default:
                throw new IllegalStateException("CompositionLocal not present");
        }
    }
}
