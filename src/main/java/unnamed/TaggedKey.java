/*
 * EnumTag subtype that only forwards its string and byte to the superclass.
 */
package unnamed;

public final class TaggedKey extends EnumTag {
    public TaggedKey(String str, byte b) {
        super(str, b);
    }
}
