package unnamed;

/** Where a drawing text sits on its point along its direction: its start, middle or end. */
public enum TextAnchor {
    Start,
    Middle,
    End
}
