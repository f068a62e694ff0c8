// Stand-in for the Compose runtime's SlotReader under its R8 name. Our composer (hi0) is an adapter
// over the real runtime, whose slot reader is internal, so this type only carries a reader through
// the merged bodies that name one.
package unnamed;

public class b12 {
}
