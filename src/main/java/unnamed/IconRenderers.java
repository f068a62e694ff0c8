package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The number formatting and fixed lists the model panels show: how sizes, areas, volumes and
 * masses are written, the export formats by name (the export dialog's choices, in ModelFormat's
 * order), and the materials the mass readout offers with their densities.
 */
public final class IconRenderers {
    /** The export formats' names, indexed like ModelFormat (the dialog keeps the index). */
    public static final List names;
    /**
     * The materials for the mass readout: Pair(name, density in g/cm³); a volume in cm³ times the
     * density gives grams. Editor.selectedUnit indexes this list.
     */
    public static final List units;
    /** The material choices as the picker lists them (the same entries as units). */
    public static final List ENTRIES;

    static {
        ArrayList formats = new ArrayList();
        for (ModelFormat format : ModelFormat.values()) {
            formats.add(format.label);
        }
        names = Collections.unmodifiableList(formats);
        ArrayList materials = new ArrayList();
        materials.add(new Pair("PLA", 1.24));
        materials.add(new Pair("PETG", 1.27));
        materials.add(new Pair("ABS", 1.04));
        materials.add(new Pair("Nylon", 1.14));
        materials.add(new Pair("Aluminium", 2.70));
        materials.add(new Pair("Steel", 7.85));
        materials.add(new Pair("Brass", 8.50));
        units = Collections.unmodifiableList(materials);
        ENTRIES = units;
    }

    private IconRenderers() {
    }

    /**
     * A measured value as the panels write it: rounded to two decimals, without trailing zeros or
     * an exponent, "-0" as "0" (4.5, 3, 0.13).
     */
    public static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return Double.toString(value);
        }
        java.math.BigDecimal rounded = java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        return rounded.signum() == 0 ? "0" : rounded.toPlainString();
    }

    /** A size or volume in a body's summary, written like format. */
    public static String formatNumber(double value) {
        return format(value);
    }
}
