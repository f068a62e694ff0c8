// Stand-in for Compose material3's slider drag settings: whether the drag direction is reversed
// (right to left).
package unnamed;

public final class SliderParams {
    public final boolean reversed;

    public SliderParams(boolean reversed) {
        this.reversed = reversed;
    }
}
