// Stand-in for Compose UI's LayoutNode.Constructor type under its R8 name kt0 (the factory
// composer.createNode calls); nu0.W is one.
package unnamed;

public interface kt0 extends Action2 {
}
