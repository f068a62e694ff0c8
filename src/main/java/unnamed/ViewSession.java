package unnamed;

/** A view's running session: completion is completed (and cleared) when the session ends. */
public class ViewSession {
    public Completion completion;

    public ViewSession(Completion completion) {
        this.completion = completion;
    }
}
