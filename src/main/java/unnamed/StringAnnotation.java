/*
 * Wraps one string as an annotation value whose equality, hash and text form all depend only on
 * that string, so equal texts make interchangeable keys.
 */
package unnamed;

public final class StringAnnotation implements Annotation2 {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringAnnotation) && this.value.equals(((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("StringAnnotation(value=", this.value, ")");
    }
}
