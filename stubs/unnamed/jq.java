// Stand-in for a Compose runtime tooling record under its R8 name (jq) that names a composition:
// e its composer.
package unnamed;

public final class jq {
    public final hi0 e;

    public jq(hi0 composer) {
        this.e = composer;
    }
}
