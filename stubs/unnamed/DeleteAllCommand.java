// Stand-in for Compose UI's DeleteAllCommand: clears the text.
package unnamed;

public class DeleteAllCommand implements EditCommand {
    @Override
    public void applyTo(EditingBuffer buffer) {
        buffer.replace(0, buffer.length(), "");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        return DeleteAllCommand.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
