package unnamed;

/** How an offset tool works: moving faces of a solid, or making an offset surface (the only mode that previews in place). */
public enum OffsetMode {
    OffsetFaces,
    OffsetSurface
}
