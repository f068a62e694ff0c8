package unnamed;

/** Owns the binding currently in effect, replaced on each run and dropped on dispose. */
public class DisposableOwner {
    public HostBinding current;

    public DisposableOwner(HostBinding current) {
        this.current = current;
    }
}
