// Stand-in for Compose UI's AndroidPointerIconType: a system pointer icon by Android type id
// (PointerIcon.TYPE_*), e.g. 1000 default, 1008 text, 1002 hand.
package unnamed;

public final class PointerIconType implements PointerIconSpec {
    public static final PointerIconType DEFAULT = new PointerIconType(1000);
    public static final PointerIconType CROSSHAIR = new PointerIconType(1007);
    public static final PointerIconType TEXT = new PointerIconType(1008);
    public static final PointerIconType HAND = new PointerIconType(1002);

    public final int iconType;

    public PointerIconType(int iconType) {
        this.iconType = iconType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerIconType && ((PointerIconType) o).iconType == iconType;
    }

    @Override
    public int hashCode() {
        return iconType;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + iconType + ")";
    }
}
