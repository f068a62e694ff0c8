/*
 * Holds an original text together with a substitution text, a flag saying whether the substitution
 * is shown, and a cached layout. Only originalText is final. equals and hashCode cover all four
 * fields, so changing the substitution, the flag or the cache changes the hash, and an instance
 * must not be changed while it sits in a hash-based collection.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    public String substitutionText;
    public boolean isShowingSubstitution;
    public LayoutInput layoutCache;

    public TextSubstitution(String originalText, String substitutionText) {
        this.originalText = originalText;
        this.substitutionText = substitutionText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution otherText = (TextSubstitution) other;
        if (!Equality.areEqual(this.originalText, otherText.originalText)) {
            return false;
        }
        if (!Equality.areEqual(this.substitutionText, otherText.substitutionText)) {
            return false;
        }
        if (this.isShowingSubstitution != otherText.isShowingSubstitution) {
            return false;
        }
        return Equality.areEqual(this.layoutCache, otherText.layoutCache);
    }

    public final int hashCode() {
        // hashCode is called on originalText directly, so a null originalText throws here,
        // although equals accepts it.
        int result = HashUtils.hashString(this.originalText.hashCode() * 31, 31, this.substitutionText);
        int cacheHash = HashUtils.hashBoolean(result, 31, this.isShowingSubstitution);
        // A null layout cache adds 0 to the hash.
        return cacheHash + (this.layoutCache == null ? 0 : this.layoutCache.hashCode());
    }

    public final String toString() {
        // The output shows only the cache and the flag; neither text appears.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
