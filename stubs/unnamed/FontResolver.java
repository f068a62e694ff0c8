// Stand-in for Compose UI's FontFamily.Resolver as the composition local provides it; see
// FontFamilyResolver.
package unnamed;

public class FontResolver extends FontFamilyResolverImpl {
    public static final FontResolver DEFAULT = new FontResolver();
}
