package unnamed;

/**
 * Reordering the constants changes each one's ordinal().
 */
public enum BlockType {
    Heading,
    Para,
    Bullet,
    Step;

    BlockType() {
    }
}
