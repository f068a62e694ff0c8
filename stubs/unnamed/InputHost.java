// Stand-in for a Compose text input host: the Android view an input connection is made for.
package unnamed;

public class InputHost {
    public final android.view.View view;

    public InputHost(android.view.View view) {
        this.view = view;
    }
}
