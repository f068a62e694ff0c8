// Stand-in for Compose UI's WrappedComposition under its R8 name, as the merged setContent body
// reads it: e the owner view (AndroidComposeView, here m4) the composition draws into.
package unnamed;

public class kk2 {
    public final m4 e;

    public kk2(m4 owner) {
        this.e = owner;
    }
}
