package unnamed;

/**
 * The section panel's name for a section plane reference (the second of each Pair(label, plane)
 * in Editor.fields, and Editor.selectedKind). Every {@link Expression} is one, so the planes the
 * panel lists and the one it has chosen compare as they are.
 */
public interface SectionKind {
}
