// Stand-in for androidx.activity.Cancellable under its R8 name: undoes a registration (same role as Cancellable).
package unnamed;

public interface kk extends Cancellable {
    @Override
    void cancel();
}
