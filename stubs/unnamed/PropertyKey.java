// Stand-in for Compose UI's SemanticsPropertyKey under the name the magnifier code uses: the same
// key type as SemanticsKey, known by its name.
package unnamed;

public class PropertyKey extends SemanticsKey {
    public PropertyKey(String name) {
        super(name);
    }
}
