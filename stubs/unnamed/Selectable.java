// Stand-in for Compose runtime's StateObjectImpl as the Recomposer's apply observer tests it:
// accepts(readerKind) is isReadIn(ReaderKind), whether the state was read by that kind of reader
// (1 = composition) since it was last cleared.
package unnamed;

public interface Selectable {
    boolean accepts(int readerKind);
}
