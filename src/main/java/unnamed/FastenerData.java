/*
 * An immutable value for one fastener step: the constructor stores all thirteen fields as given,
 * getId and getName expose id and name, and equals, hashCode and toString each cover every field,
 * so two steps built from the same values compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A fastener step of the history: a screw of a head kind (socketCap) and size ("M3", or an inch
 * size), its length, an optional label, whether it is locked, the plane its head sits on, its
 * offset on that plane, whether it is shown, its turn angle, and how it meets the bodies.
 */
public final class FastenerData extends FeatureValue {
    public final int id;
    public final String name;
    public final ListItem socketCap;
    public final String size;
    public final double length;
    public final String label;
    public final boolean locked;
    public final Expression head;
    public final double offsetX;
    public final double offsetY;
    public final boolean visible;
    public final double angle;
    public final IntersectMode bodyType;

    public FastenerData(int id, String name, ListItem socketCap, String size, double length, String label, boolean locked,
            Expression head, double offsetX, double offsetY, boolean visible, double angle, IntersectMode bodyType) {
        // Nothing is defaulted or checked here, so a null name, size, label, head or bodyType is
        // stored as null and later compared as null.
        this.id = id;
        this.name = name;
        this.socketCap = socketCap;
        this.size = size;
        this.length = length;
        this.label = label;
        this.locked = locked;
        this.head = head;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.visible = visible;
        this.angle = angle;
        this.bodyType = bodyType;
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
        // The step is its own feature value, so callers get this same object back.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FastenerData)) {
            return false;
        }
        FastenerData o = (FastenerData) other;
        // Doubles are compared with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ;
        // bodyType is compared by reference.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(socketCap, o.socketCap)
                && Objects.equals(size, o.size) && Double.compare(length, o.length) == 0 && Objects.equals(label, o.label)
                && locked == o.locked && Objects.equals(head, o.head) && Double.compare(offsetX, o.offsetX) == 0
                && Double.compare(offsetY, o.offsetY) == 0 && visible == o.visible && Double.compare(angle, o.angle) == 0
                && bodyType == o.bodyType;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each value, and a boxed Double's hash agrees with Double.compare, so
        // steps equal under equals hash alike.
        return Objects.hash(id, name, socketCap, size, length, label, locked, head, offsetX, offsetY, visible, angle, bodyType);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with doubles in Java's default decimal form.
        return "FastenerData(id=" + id + ", name=" + name + ", socketCap=" + socketCap + ", size=" + size + ", length="
                + length + ", label=" + label + ", locked=" + locked + ", head=" + head + ", offsetX=" + offsetX
                + ", offsetY=" + offsetY + ", visible=" + visible + ", angle=" + angle + ", bodyType=" + bodyType + ")";
    }
}
