package unnamed;

/** The scope a DisposableEffect body runs in (DisposableEffectScope); implemented by the runtime's effect scope. */
public interface Token extends Event {
}
