package unnamed;

/**
 * R8 lambda class of one-argument callbacks that write a value into state (the kind byte picks
 * which). Over a SculptController they are the sculpt settings' controls: kind 6 the strength and
 * kind 1 the stroke spacing (sliders, 0..1), kind 2 "pen pressure changes strength", kind 3 "pen
 * pressure changes size", kind 0 "show the triangles" (switches); each keeps the settings for the
 * next sculpt. Over a MutableState the value itself is stored: kind 17 a text field's new value,
 * kind 0 the coordinates a positioned layout reports.
 */
public final class StateLambda implements ValueCallback {
    public final Object target;
    public final byte kind;

    public StateLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (target instanceof SculptController) {
            SculptController controller = (SculptController) target;
            switch (kind) {
                case 6:
                    controller.strength.setCurrentValue(((Number) value).floatValue());
                    break;
                case 1:
                    controller.spacing.setCurrentValue(((Number) value).floatValue());
                    break;
                case 2:
                    controller.frozen.setValue((Boolean) value);
                    break;
                case 3:
                    controller.mirrored.setValue((Boolean) value);
                    break;
                default:
                    // The look change goes to the kernel at the current level (mask bit 1), which
                    // also keeps the settings.
                    SculptController.applyLook$default(controller, 0, (Boolean) value, 1);
                    return kotlin.Unit.INSTANCE;
            }
            controller.snapshotSettings();
            return kotlin.Unit.INSTANCE;
        }
        ((MutableState) target).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
