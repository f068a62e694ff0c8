// Stand-in for Compose foundation's SizeKt under its R8 name nx1 (a/b/c fills, k width, g size,
// h size(w, h), l widthIn); everything is in SizeModifiers.
package unnamed;

public class nx1 extends SizeModifiers {
}
