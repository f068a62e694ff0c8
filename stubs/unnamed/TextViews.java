// Stand-in for Compose material3's TextKt.Text under the name TextViews (see TextRenderer2).
package unnamed;

public class TextViews extends TextRenderer2 {
}
