/*
 * Tool modes, each with its display label; Row shows as "Pattern".
 */
package unnamed;

public enum ToolMode2 {
    Move("Move"),
    Scale("Scale"),
    Row("Pattern"),
    Round("Pattern round");

    public final String label;

    ToolMode2(String label) {
        this.label = label;
    }
}
