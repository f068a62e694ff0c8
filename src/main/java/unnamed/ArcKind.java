package unnamed;

/** Whether a projected arc of a drawing view is a full circle or a part of one. */
public enum ArcKind {
    Circle,
    Arc
}
