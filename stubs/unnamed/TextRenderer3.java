// Stand-in for Compose material3's Text under another name the tool buttons call; see TextRenderer2.
package unnamed;

public class TextRenderer3 extends TextRenderer2 {
}
