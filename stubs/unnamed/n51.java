// Stand-in for Compose UI's Modifier under another name. Every modifier value is a Modifier2,
// which extends this interface; c(other) is Modifier2.then.
package unnamed;

public interface n51 {
    default Modifier2 c(n51 other) {
        return ((Modifier2) this).then((Modifier2) other);
    }
}
