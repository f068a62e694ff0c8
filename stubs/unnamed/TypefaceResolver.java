// Stand-in for Compose UI's font family resolver seen from a typeface request: it turns the request
// into a resolved typeface (FontFamilyResolver is the one that does).
package unnamed;

public interface TypefaceResolver {
    TypefaceResult resolve(TypefaceQuery query);
}
