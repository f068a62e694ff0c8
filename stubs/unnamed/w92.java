// Stand-in for Compose material3's TextKt.Text under the name w92 (see TextRenderer2).
package unnamed;

public class w92 extends TextRenderer2 {
}
