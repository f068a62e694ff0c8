// Stand-in for Compose UI's SpanStyle under its short name: the character-level part of a text
// style. Matrix2 (TextStyle) extends it, so a style passes where a span style is read.
package unnamed;

public abstract class v22 {
}
