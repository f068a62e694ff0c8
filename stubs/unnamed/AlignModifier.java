// Stand-in for Compose foundation's BoxScope.align(alignment) element under the name the tool
// buttons' key badge uses: the child goes where alignment says in its Box (BoxAlignData.Element).
package unnamed;

public final class AlignModifier extends BoxAlignData.Element {
    public AlignModifier(Object alignment) {
        super(alignment);
    }
}
