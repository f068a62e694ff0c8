// Stand-in for emoji2's MetadataRepo.Node as the emoji processor reads it: one node of the emoji
// trie, keyed by code point; data is the emoji that ends at this node, or null when the code points
// so far only begin one.
package unnamed;

public class CodePointNode {
    public EmojiGlyph data;
}
