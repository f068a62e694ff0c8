// Stand-in for Compose material3's slider drag receiver: callback takes each drag delta.
package unnamed;

public final class SliderState2 {
    public final ValueCallback callback;

    public SliderState2(ValueCallback callback) {
        this.callback = callback;
    }
}
