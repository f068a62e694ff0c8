// Stand-in for Compose UI's FontFamilyResolverImpl; see FontFamilyResolver.
package unnamed;

public class FontFamilyResolverImpl extends FontFamilyResolver {
}
