// Stand-in for Compose foundation's PaddingValues as the text field's decoration reads it.
package unnamed;

public interface ContentPadding {
}
