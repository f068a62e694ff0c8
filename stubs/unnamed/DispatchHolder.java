// Stand-in for Compose UI's PointerInteropFilter: holds the touch handler its motion events go to.
package unnamed;

public class DispatchHolder {
    private Object handler;

    public DispatchHolder(Object handler) {
        this.handler = handler;
    }

    public Object getHandler() {
        return handler;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
