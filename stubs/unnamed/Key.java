// Stand-in for a marker parameter type of the merged Compose code: constructors take one (always
// null) only to tell their overloads apart.
package unnamed;

public interface Key {
}
