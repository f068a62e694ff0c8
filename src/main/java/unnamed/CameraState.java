package unnamed;

/**
 * Where the 3D view looks from: yaw and pitch (degrees), distance from the point looked at, and
 * that point. Made from the kernel's current view (Core.currentView: yaw, pitch, distance, x, y, z).
 */
public final class CameraState {
    public final float yaw;
    public final float pitch;
    public final float distance;
    public final float targetX;
    public final float targetY;
    public final float targetZ;

    public CameraState(float yaw, float pitch, float distance, float targetX, float targetY, float targetZ) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.distance = distance;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public static CameraState of(float[] view) {
        return new CameraState(view[0], view[1], view[2], view[3], view[4], view[5]);
    }

    public float[] toArray() {
        return new float[]{yaw, pitch, distance, targetX, targetY, targetZ};
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraState)) {
            return false;
        }
        return java.util.Arrays.equals(toArray(), ((CameraState) other).toArray());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(toArray());
    }

    @Override
    public String toString() {
        return "CameraState(yaw=" + yaw + ", pitch=" + pitch + ", distance=" + distance + ")";
    }
}
