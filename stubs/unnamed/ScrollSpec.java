// Stand-in for Compose foundation's scroll animation spec (the default fling/scroll spring).
package unnamed;

public final class ScrollSpec {
    public final SpringSpecValue spring;

    public ScrollSpec(SpringSpecValue spring) {
        this.spring = spring;
    }
}
