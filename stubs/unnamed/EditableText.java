// Stand-in for Compose UI's TextFieldValue (l92) under the name the placed sizes' fields read it
// by: every l92 is one.
package unnamed;

public interface EditableText {
}
