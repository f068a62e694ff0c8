// Stand-in for the Compose runtime's RememberObserverHolder under its R8 name: a the remembered
// value a slot holds through it.
package unnamed;

public final class mi0 {
    public final Object a;

    public mi0(Object wrapped) {
        this.a = wrapped;
    }
}
