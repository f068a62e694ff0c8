/*
 * Callback that writes one incoming value into a GearState field chosen by the kind byte, then
 * calls panel.refresh(false). Kind 0 turns a list index into the matching option's second value,
 * and kind 2 rounds its number first. Every branch returns the shared Unit instance.
 */
package unnamed;

public final class SliderValueSetter
implements ValueCallback {
    public final byte kind;
    public final GearState state;
    public final Editor panel;

    public SliderValueSetter(GearState gearState, Editor editor, byte b) {
        this.kind = b;
        this.state = gearState;
        this.panel = editor;
    }

    @Override
    public final Object accept(Object object) {
        // Each branch casts its argument to the type its field takes, so a wrong type throws
        // ClassCastException. A null that reaches the unboxing in kinds 0 and 2 throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                int index = (Integer) object;
                // The index selects an entry of options, and that entry's second element is the
                // Expression stored as the plane.
                Expression plane = (Expression) ((ValuePair) this.state.options.get(index)).second;
                this.state.plane.setValue(plane);
                // State is updated before the refresh so the panel reads the new value; every
                // branch keeps this order.
                this.panel.refresh(false);
                break;
            }
            case 1: {
                Double d = (Double) object;
                this.state.scale.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 2: {
                // Math.rint rounds to the nearest whole number with ties to even, so 2.5 becomes
                // 2.0 and 3.5 becomes 4.0. The steps value stays whole while still stored as a
                // double.
                double rint = Math.rint((Double) object);
                this.state.steps.setValue(rint);
                this.panel.refresh(false);
                break;
            }
            case 3: {
                Double d = (Double) object;
                this.state.offset.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 4: {
                // The count takes the Integer unchanged, with no rounding, unlike the steps value
                // in kind 2.
                Integer n = (Integer) object;
                this.state.count.setValue(n);
                this.panel.refresh(false);
                break;
            }
            case 5: {
                Double d = (Double) object;
                this.state.depth.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 6: {
                Double d = (Double) object;
                this.state.width.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 7: {
                Double d = (Double) object;
                this.state.height.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 8: {
                Double d = (Double) object;
                this.state.angle.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 9: {
                Double d = (Double) object;
                this.state.spacing.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 10: {
                Double d = (Double) object;
                this.state.originX.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 11: {
                Double d = (Double) object;
                this.state.originY.setValue(d);
                this.panel.refresh(false);
                break;
            }
            case 12: {
                Double d = (Double) object;
                this.state.rotationDegrees.setValue(d);
                this.panel.refresh(false);
                break;
            }
            // Handles every kind above 12 and any negative kind, and expects an IntersectMode.
            default: {
                IntersectMode intersectMode = (IntersectMode) object;
                this.state.intersectMode.setValue(intersectMode);
                this.panel.refresh(false);
            }
        }
        // Unit is returned whatever the kind, since the work is the state change and refresh.
        return UnitResult.INSTANCE;
    }
}
