package unnamed;

/** A block of the manual: a heading, a paragraph, a numbered step or a bullet point. */
public enum BlockKind {
    Heading,
    Para,
    Step,
    Bullet
}
