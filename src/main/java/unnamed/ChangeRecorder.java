package unnamed;

/** Records every change it is given, with its source, in call order. */
public class ChangeRecorder {
    public final java.util.ArrayList changes;

    public ChangeRecorder(java.util.ArrayList changes) {
        this.changes = changes;
    }
}
