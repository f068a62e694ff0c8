// Stand-in for Compose's SaveableStateRegistry under the app's name: the runtime-saveable
// interface itself (consumeRestored, registerProvider, canBeSaved, performSave), so the registry
// the app provides is the one the real rememberSaveable saves into.
package unnamed;

public interface SaveableRegistry extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
