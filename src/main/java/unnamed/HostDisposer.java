package unnamed;

/** Ends a host binding when its effect leaves the composition: the owner's binding is dropped. */
public class HostDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final DisposableOwner owner;
    public final byte kind;

    public HostDisposer(DisposableOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        owner.current = null;
    }
}
