// A drag sample for velocity tracking: a packed position delta and its time. Adding samples sums the
// positions and keeps the later time.
package unnamed;

public class VelocitySample {
    public final long position;
    public final long time;

    public VelocitySample(long position, long time) {
        this.position = position;
        this.time = time;
    }

    public VelocitySample add(VelocitySample other) {
        return new VelocitySample(PackedPoint.plus(position, other.position), Math.max(time, other.time));
    }

    @Override
    public String toString() {
        return "VelocitySample(position=" + PackedPoint.format(position) + ", time=" + time + ")";
    }
}
