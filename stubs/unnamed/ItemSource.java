// Stand-in for the indexed list a lazy list's items come from.
package unnamed;

public interface ItemSource {
    Object get(int index);
}
