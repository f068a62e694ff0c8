// Stand-in for Compose UI's Modifier under another name. Every modifier value is a Modifier2,
// which extends this interface; then(other) is Modifier2.then.
package unnamed;

public interface Modifier {
    default Modifier2 then(Modifier other) {
        return ((Modifier2) this).then((Modifier2) other);
    }
}
