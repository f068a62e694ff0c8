// Stand-in for androidx.activity.Cancellable: undoes a registration.
package unnamed;

public interface Cancellable {
    void cancel();
}
