package unnamed;

/**
 * The scope a DisposableEffect body runs in (DisposableEffectScope, Token) under the name the
 * app's StateFactory reads it by; every Token is one.
 */
public interface Event {
}
