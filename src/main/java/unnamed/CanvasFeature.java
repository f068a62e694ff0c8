package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The Canvas step: a reference image (data, the encoded picture) laid on a plane (paint), drawn
 * width wide at offset (offsetX, offsetY), turned by rotation (radians) and shown with opacity
 * (0.05..1). scale is the image's pixels-to-size ratio as it was loaded.
 */
public final class CanvasFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final Expression paint;
    public final byte[] data;
    public final double scale;
    public final double width;
    public final double offsetX;
    public final double offsetY;
    public final double rotation;
    public final double opacity;

    public CanvasFeature(int id, String name, Expression paint, byte[] data, double scale, double width, double offsetX, double offsetY, double rotation, double opacity) {
        this.id = id;
        this.name = name;
        this.paint = paint;
        this.data = data;
        this.scale = scale;
        this.width = width;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.opacity = opacity;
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
        if (!(other instanceof CanvasFeature)) {
            return false;
        }
        CanvasFeature o = (CanvasFeature) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(paint, o.paint) && Arrays.equals(data, o.data)
                && Double.compare(scale, o.scale) == 0 && Double.compare(width, o.width) == 0
                && Double.compare(offsetX, o.offsetX) == 0 && Double.compare(offsetY, o.offsetY) == 0
                && Double.compare(rotation, o.rotation) == 0 && Double.compare(opacity, o.opacity) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, paint, Arrays.hashCode(data), scale, width, offsetX, offsetY, rotation, opacity);
    }
}
