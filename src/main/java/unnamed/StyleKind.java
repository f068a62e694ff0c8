package unnamed;

/** How a piece of the 3D view is drawn: shaded, see-through, as lines, or highlighted. */
public enum StyleKind {
    Solid,
    SeeThrough,
    Lines,
    Highlight
}
