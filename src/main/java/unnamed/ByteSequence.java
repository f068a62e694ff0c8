package unnamed;

/** okio.ByteString as a trie builder reads it: a length and a byte at an index. */
public interface ByteSequence {
    int size();

    byte getByte(int index);
}
