package unnamed;

/** SourceChange under the name ValueWithSource gives it. */
public interface ValueEntry extends SourceChange {
}
