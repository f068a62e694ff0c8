package unnamed;

/** An input a built model asks for: its name, and the source a resolver turns into a label. */
public class SceneInput {
    public final String name;
    public final Object source;

    public SceneInput(String name, Object source) {
        this.name = name;
        this.source = source;
    }
}
