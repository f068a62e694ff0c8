/*
 * Fills a lazy grid scope with one item per entry of UserManual.chapters, in list order. Each item
 * is a rounded clickable surface whose click is an xk0 built from that chapter and whose content
 * is a padded column with the chapter's title above its summary. An empty chapter list adds no
 * items.
 */
package unnamed;

/**
 * An R8 lambda class (bm): kind 19 is the help overview grid's content, one card per manual chapter
 * with its title and summary; a tap selects the chapter.
 */
public final class bm implements ValueCallback {
    public final byte kind;

    public bm(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The scope passed in must be the grid's item scope; any other type fails this cast.
        p90.GridItems grid = (p90.GridItems) scope;
        for (Object element : UserManual.chapters) {
            ManualChapter chapter = (ManualChapter) element;
            grid.item(new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    Object shape = ip1.a(16f);
                    Surfaces.clickableSurface(new xk0(chapter, (byte) 0), null, true, shape, Colors.SURFACE_CONTAINER, Colors.ON_SURFACE,
                            0f, null, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                                @Override
                                public Object invoke(Object innerComposer, Object innerChanged) {
                                    hi0 c = MatSupport.composer(innerComposer);
                                    MatSupport.startNode(c, LinearPolicy.column(new Spacing(6f, null), BiasAlignment.START), hr0.G(k51.a, 16f));
                                    // The font size is a packed text unit: the Sp type flag in the
                                    // high 32 bits and the raw bits of 17f in the low 32.
                                    TextRenderer2.text(chapter.title, null, MatSupport.UNSPECIFIED, 0x100000000L | Float.floatToRawIntBits(17f),
                                            FontWeights.W600, null, 0L, null, null, 0L, 0, true, 0, 1, null, c, 0, 0,
                                            0x3FFFE & ~((1 << 4) | (1 << 6)));
                                    TextRenderer2.text(chapter.summary, null, Colors.ON_SURFACE_VARIANT, 0L, null, null, 0L, null, null, 0L, 0,
                                            true, 0, 1, null, c, 0, 0, 0x3FFFE & ~(1 << 2));
                                    // Closes the column opened by startNode, so the two calls must
                                    // stay paired.
                                    MatSupport.endNode(c);
                                    return kotlin.Unit.INSTANCE;
                                }
                            }, composer, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
