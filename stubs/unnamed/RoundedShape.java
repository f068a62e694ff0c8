// Stand-in for Compose foundation's Shape as the material pieces here draw it: the outline of a
// shape of a given size as a platform Path.
package unnamed;

import android.graphics.Path;

public interface RoundedShape {
    Path outline(float width, float height, float density, boolean rtl);
}
