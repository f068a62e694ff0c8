/*
 * A callback that writes an incoming value into one field of the settings, chosen by type, and
 * then calls owner.setDirty(false). Type 0 selects an item by position, types 1 and any unlisted
 * type write positionY, type 2 writes percent, type 3 writes positionX, and type 4 turns an
 * integer into the enabled flag.
 */
package unnamed;

public final class SettingsValueSetter implements ValueCallback {
    public final PlaneNodeFactory settings;
    public final Editor owner;
    public final byte type;

    public SettingsValueSetter(PlaneNodeFactory settings, Editor owner, byte type) {
        this.type = type;
        this.settings = settings;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = ve2.a;
        Editor owner = this.owner;
        PlaneNodeFactory settings = this.settings;
        switch (type) {
            case 0:
                // Unboxing a null Integer throws NullPointerException before settings are touched.
                int position = (Integer) o;
                de1 pair = (de1) settings.selectedItems.get(position);
                // The pair's f member is cast to Expression, and a null value throws at getClass,
                // before selectedItem changes.
                Expression plane = (Expression) pair.f;
                plane.getClass();
                settings.selectedItem.setValue(plane);
                owner.setDirty(false);
                return unit;
            case 1:
                Double positionY = (Double) o;
                positionY.doubleValue();
                settings.positionY.setValue(positionY);
                owner.setDirty(false);
                return unit;
            case 2:
                // The value is passed to Results.clamp with bounds 0.0 and 100.0, and that result
                // is stored.
                double percent = Results.clamp((Double) o, 0.0d, 100.0d);
                settings.percent.setValue(percent);
                owner.setDirty(false);
                return unit;
            case 3:
                Double positionX = (Double) o;
                positionX.getClass();
                settings.positionX.setValue(positionX);
                owner.setDirty(false);
                return unit;
            case 4:
                int enabled = (Integer) o;
                // Only 1 gives true; 0, 2 and negative values all give false.
                boolean isChecked = enabled == 1;
                settings.enabled.setValue(isChecked);
                owner.setDirty(false);
                return unit;
            // Any type outside 0 to 4 writes positionY, just as type 1 does.
            default:
                Double positionXy = (Double) o;
                positionXy.doubleValue();
                settings.positionY.setValue(positionXy);
                owner.setDirty(false);
                return unit;
        }
    }
}
