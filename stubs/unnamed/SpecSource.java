// Stand-in for a Compose source of animation specs by index: get(index) is the finite animation
// spec (qd0) to use for the item or step at index.
package unnamed;

public interface SpecSource {
    qd0 get(int index);
}
