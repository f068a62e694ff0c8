package unnamed;

/**
 * The composition-local map a value holder reads from (Compose's PersistentCompositionLocalMap as
 * ValueHolder.readValue sees it).
 */
public interface HolderState {
}
