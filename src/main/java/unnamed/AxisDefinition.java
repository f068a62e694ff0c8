/*
 * Holds the settings of one Axis step as an immutable value that reports its own id and name and
 * serves as its own feature. The main constructor replaces a null scale, mode or point list with a
 * default. The mask constructor clears the arguments its bits name and then hands off to the main
 * one. equals and hashCode cover every field.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The Axis step: an axis along x, y or z through an offset point (Fixed), along an edge or through
 * a round face (by name: unit, or a typed reference: customText), or through two points.
 */
public final class AxisDefinition extends FeatureValue {
    public final int id;
    public final String name;
    public final double offsetX;
    public final double offsetY;
    public final double offsetZ;
    public final ScaleMode scale;
    public final AxisMode mode;
    public final String unit;
    public final String customText;
    public final List points;

    public AxisDefinition(int id, String name, double offsetX, double offsetY, double offsetZ, ScaleMode scale, AxisMode mode, String unit,
            String customText, List points) {
        this.id = id;
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.scale = scale == null ? ScaleMode.DEFAULT : scale;
        this.mode = mode == null ? AxisMode.Fixed : mode;
        this.unit = unit;
        this.customText = customText;
        // Because points is never null, equals can call points.equals without a null check.
        this.points = points == null ? Collections.emptyList() : points;
    }

    /** Kotlin's default-argument form: set bits of mask (64 mode, 128 unit, 256 customText, 512 points) take the defaults. */
    public AxisDefinition(int id, String name, double offsetX, double offsetY, double offsetZ, ScaleMode scale, AxisMode mode, String unit,
            String customText, List points, int mask) {
        // Example: mask 192 (64 + 128) gives mode Fixed and a null unit, while customText and
        // points come from the arguments. id through scale always come from the arguments,
        // whatever bits are set.
        this(id, name, offsetX, offsetY, offsetZ, scale, (mask & 64) != 0 ? AxisMode.Fixed : mode, (mask & 128) != 0 ? null : unit,
                (mask & 256) != 0 ? null : customText, (mask & 512) != 0 ? null : points);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AxisDefinition)) {
            return false;
        }
        AxisDefinition o = (AxisDefinition) other;
        // Double.compare treats two NaN offsets as equal and 0.0 as different from -0.0. This
        // matches how the boxed Doubles hashed below compare.
        return id == o.id && Objects.equals(name, o.name) && Double.compare(offsetX, o.offsetX) == 0 && Double.compare(offsetY, o.offsetY) == 0
                && Double.compare(offsetZ, o.offsetZ) == 0 && scale == o.scale && mode == o.mode && Objects.equals(unit, o.unit)
                && Objects.equals(customText, o.customText) && points.equals(o.points);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields that equals compares, so equal definitions always hash
        // alike.
        return Objects.hash(id, name, offsetX, offsetY, offsetZ, scale, mode, unit, customText, points);
    }
}
