package unnamed;

/** Text levels of the typography; SharedUtils.getColorForType maps ordinals 0..5 in this order. */
public enum TypeLevel {
    Headline,
    Title,
    Subtitle,
    Body,
    Label,
    Caption
}
