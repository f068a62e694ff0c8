package unnamed;

/** Holds an optional action run on request (null when none is set). */
public class ActionHolder {
    public Action2 action;

    public ActionHolder(Action2 action) {
        this.action = action;
    }
}
