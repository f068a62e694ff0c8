// Stand-in for Compose UI's LayoutNode.Constructor under the name the drawing sheet's panels keep
// it by (the factory handed to the composer's createNode); NodeConstructor is the one instance.
package unnamed;

public interface CompositionHook {
}
