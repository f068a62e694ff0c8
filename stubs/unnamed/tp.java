// Stand-in for a Compose runtime tooling result under its R8 name (tp): a the path of groups and
// slots found, b whether the composition was already disposed.
package unnamed;

import java.util.List;

public final class tp {
    public final List a;
    public final boolean b;

    public tp(List path, boolean disposed) {
        this.a = path;
        this.b = disposed;
    }
}
