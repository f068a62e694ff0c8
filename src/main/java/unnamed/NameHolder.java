package unnamed;

/** Something with a name (the name a command acts on). */
public class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
