package unnamed;

import java.util.Objects;

/** The catalog key of a section: equal keys find the same catalog entries. */
public final class SectionKey {
    public final Object key;

    private SectionKey(Object key) {
        this.key = key;
    }

    public static SectionKey of(Object key) {
        return new SectionKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionKey && Objects.equals(((SectionKey) other).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
