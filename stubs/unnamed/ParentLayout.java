// A value computed in a density, such as the magnifier's source centre (a boxed Offset).
package unnamed;

public interface ParentLayout {
    Object invoke(Density density);
}
