// What an update observer is told: the kind of change (a small code chosen by the sender).
package unnamed;

public class UpdateEvent {
    public final int kind;

    public UpdateEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "UpdateEvent(" + kind + ")";
    }
}
