// Stand-in for Compose UI's AndroidComposeView under its R8 name; the owner views are created as m4,
// so they are an AndroidComposeView, a ComposeHostView and an m4 at once.
package unnamed;

import android.content.Context;

public class m4 extends ComposeHostView {
    public m4(Context context) {
        super(context);
    }
}
