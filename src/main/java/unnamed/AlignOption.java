package unnamed;

/** A choice in an alignment menu (the value stored when the entry is picked). */
public interface AlignOption {
}
