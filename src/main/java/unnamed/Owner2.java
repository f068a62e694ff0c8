package unnamed;

/** An owner that hands each new subscriber to its source callback. */
public class Owner2 {
    public final ValueCallback source;

    public Owner2(ValueCallback source) {
        this.source = source;
    }
}
