// Stand-in for Compose UI's EditingBuffer as a text field's state graph holds it; see EditingBuffer.
package unnamed;

public class EditBuffer extends EditingBuffer {
    public EditBuffer(CharSequence text, long selection) {
        super(text, selection);
    }
}
