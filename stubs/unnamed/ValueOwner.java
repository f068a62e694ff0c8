// Stand-in for Compose UI's PlatformTextInputService as the text input service (ValueHolder3)
// holds it: the keyboard half, release() hides the software keyboard and update() shows it.
package unnamed;

public interface ValueOwner {
    void release();

    void update();
}
