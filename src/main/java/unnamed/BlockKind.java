/*
 * Four block kinds as an enum; their ordinals run from 0 (Heading) to 3 (Step).
 */
package unnamed;

public enum BlockKind {
    Heading,
    Para,
    Bullet,
    Step;

    BlockKind() {
    }
}
