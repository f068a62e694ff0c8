// Stand-in for a named marker value of the merged library code (kotlinx.coroutines' internal Symbol
// pattern): compared by identity; DEFAULT is the marker a drag passes for the default adjustment.
package unnamed;

public final class Symbol {
    public static final Symbol DEFAULT = new Symbol("DEFAULT");

    public final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
