// Stand-in for the receiver of a text range's bounds (a shape for the range's outline): it is
// handed the shape and switched on once there is one.
package unnamed;

public class Observer {
    public Object value;
    public boolean enabled;

    public void invoke(Object value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
