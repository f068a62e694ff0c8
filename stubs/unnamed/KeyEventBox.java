// Stand-in for Compose UI's KeyEvent (a value class over android.view.KeyEvent): what key-input
// handlers receive.
package unnamed;

import android.view.KeyEvent;

public final class KeyEventBox {
    public final KeyEvent nativeEvent;

    public KeyEventBox(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }

    public KeyEvent getNativeKeyEvent() {
        return nativeEvent;
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeEvent + ")";
    }
}
