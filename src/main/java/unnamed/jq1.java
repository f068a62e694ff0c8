package unnamed;

/**
 * Lambdas of material3's slider that R8 merged into one class, one body per kind. Kind 7 is
 * SliderState.gestureEndAction: once a press or drag ends and no drag is running, the finished
 * value is reported; the state keeps no onValueChangeFinished (R8 dropped the null the app always
 * passed), so there is no one to report it to.
 */
public final class jq1 implements Action {
    public final Object target;
    public final byte kind;

    public jq1(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                // Nothing to report to (see above), whether or not a drag is running.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No slider lambda of kind " + kind);
        }
    }
}
