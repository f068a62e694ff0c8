// Stand-in for Compose material3's Text(...) under the name the design screen calls it by: the same
// call as TextRenderer2.text.
package unnamed;

public final class TextBlocks extends TextRenderer2 {
    private TextBlocks() {
    }
}
