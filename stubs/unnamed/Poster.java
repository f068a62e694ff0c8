// Stand-in for the runnables Compose UI posts to a view's handler, by kind: 3 attaches a view's
// composition to its lifecycle on the view's thread.
package unnamed;

public final class Poster implements Runnable {
    public final Presenter presenter;
    public final Owner owner;
    public final byte kind;

    public Poster(Presenter presenter, Owner owner, byte kind) {
        this.presenter = presenter;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                presenter.owner = owner;
                owner.attach(presenter);
                return;
            default:
                throw new IllegalStateException("Poster: no body for kind " + kind);
        }
    }
}
