/*
 * Runs one camera move on the shared Core.instance when a() is called, chosen by mode with the
 * stored x and y: 0 and 2 call viewFrom, 3 and 4 call pan, and 1 or any other value calls orbit.
 * It then returns ve2.a.
 */
package unnamed;

import com.rm.parrotmetric.Core;

public final class CameraAction implements Action2 {
    public final float x;
    public final float y;
    public final byte mode;

    public CameraAction(float x, float y, byte mode) {
        this.mode = mode;
        this.x = x;
        this.y = y;
    }

    public CameraAction(ScreenModel screenModel, float x, float y, byte mode) {
        this.mode = mode;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object a() {
        switch (mode) {
            default -> Core.instance.orbit(x, y);
            case 4 -> Core.instance.pan(x, y);
            case 3 -> Core.instance.pan(x, y);
            case 2 -> Core.instance.viewFrom(x, y);
            case 1 -> Core.instance.orbit(x, y);
            case 0 -> Core.instance.viewFrom(x, y);
        }

        return ve2.a;
    }
}
