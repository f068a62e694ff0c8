// Stand-in for Compose UI's WrappedComposition: the composition of a view, whether it is disposed
// (attached), where its content goes (emitter), the last content set (modifier) and the lifecycle
// it waits on before composing (owner).
package unnamed;

public class Presenter {
    public boolean attached;
    public final Emitter emitter;
    public Object modifier;
    public Owner owner;

    public Presenter(Emitter emitter) {
        this.emitter = emitter;
    }
}
