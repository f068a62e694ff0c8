// Stand-in for a three-value lambda of Compose foundation's text code, kept for later by kind (5:
// the selection states of a text field, 6: a link's style change record, range and merged style).
package unnamed;

public final class DeferredTask {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DeferredTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
