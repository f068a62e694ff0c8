package unnamed;

/**
 * The text of one choice in the mass panel's material list (ComposeLambda3 kind 6): the
 * material's name and its density, the factor the shown mass is multiplied by ("PLA 1.24 g/cm³").
 */
public final class ScaleLabel implements BinaryLambda {
    public final String label;
    public final double value;

    public ScaleLabel(String label, double value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        hi0 composer = (hi0) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            TextRenderer2.render(label + " " + IconRenderers.format(value) + " g/cm\u00b3", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
