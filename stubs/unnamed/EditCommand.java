// Stand-in for Compose UI's EditCommand: one input-method edit applied to an EditingBuffer.
package unnamed;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
