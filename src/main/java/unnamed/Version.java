package unnamed;

/**
 * A version of the design kept in its model's version list (StateMachineTask's save body): the
 * name the user gave it (or "Version n"), the content it was kept with, and the design file text of
 * the model at that moment.
 */
public final class Version {
    public final String name;
    public final String content;
    public final String snapshot;

    public Version(String name, String content, String snapshot) {
        this.name = name;
        this.content = content;
        this.snapshot = snapshot;
    }

    @Override
    public String toString() {
        return name;
    }
}
