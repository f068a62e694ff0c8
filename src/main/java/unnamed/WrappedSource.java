/*
 * Carries a ChangeKey as its source and adds no behaviour.
 */
package unnamed;

public final class WrappedSource implements SourceChange {
    public final ChangeKey source;

    public WrappedSource(ChangeKey source) {
        this.source = source;
    }
}
