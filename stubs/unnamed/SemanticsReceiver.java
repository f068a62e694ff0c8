// Stand-in for Compose UI's SemanticsPropertyReceiver: what a semantics block writes its properties
// into (SemanticsConfig is the one that keeps them).
package unnamed;

public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
