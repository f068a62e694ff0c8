// Stand-in for the Compose runtime's MutableState under an R8 name (nw0).
package unnamed;

public interface nw0 {
    Object getValue();
}
