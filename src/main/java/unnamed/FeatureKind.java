package unnamed;

/**
 * What a step of the feature list is, for its row: a sketch, a step that makes a body, one that
 * changes bodies, a construction (plane, axis, point, canvas) or an imported file. A row's kind
 * picks the tool category its menu offers (Import rows go with Create).
 */
public enum FeatureKind {
    Sketch,
    Create,
    Modify,
    Construct,
    Import
}
