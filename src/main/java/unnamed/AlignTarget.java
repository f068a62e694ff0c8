package unnamed;

/** A reference a body can be aligned to (a face or a plane). */
public interface AlignTarget extends Expression {
}
