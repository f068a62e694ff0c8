package unnamed;

/** The render view's controller as commands see it: actions queues a camera action for the render thread. */
public class GenericShape {
    public final ValueCallback actions;

    public GenericShape(ValueCallback actions) {
        this.actions = actions;
    }
}
