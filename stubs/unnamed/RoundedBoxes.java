// Stand-in for Compose UI's RoundRect helpers: isSimple = all four corners have the same circular
// radius.
package unnamed;

public final class RoundedBoxes {
    private RoundedBoxes() {
    }

    public static boolean isSimple(RoundedBox box) {
        long r = box.radiusTopLeft;
        boolean circular = Float.intBitsToFloat((int) (r >> 32)) == Float.intBitsToFloat((int) r);
        return circular && r == box.radiusTopRight && r == box.radiusBottomRight && r == box.radiusBottomLeft;
    }
}
