// Stand-in for Compose UI's Modifier under another name. Every modifier value is a Modifier2,
// which extends this interface; then(other) is Modifier2.then.
package unnamed;

public interface Content {
    default Modifier2 then(Content other) {
        return ((Modifier2) this).then((Modifier2) other);
    }

    default Modifier2 chain(Modifier2 other) {
        return ((Modifier2) this).then(other);
    }
}
