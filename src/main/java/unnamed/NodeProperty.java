package unnamed;

/** A layout node's property setter as ItemEditorContent holds it (Keys.ALIGN, LOCALS, HASH, MODIFIER): a {@link NodeLambda}. */
public interface NodeProperty {
}
