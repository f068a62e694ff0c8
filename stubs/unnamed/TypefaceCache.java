// Stand-in for the typeface cache of Compose UI's AndroidParagraphIntrinsics: the resolver the
// paragraph's spans use and the chain of typefaces resolved so far (kept alive while it lives).
package unnamed;

public class TypefaceCache {
    public final FontFamilyResolver fontFamilyResolver;
    public Holder lastResolved;

    public TypefaceCache(FontFamilyResolver fontFamilyResolver) {
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
