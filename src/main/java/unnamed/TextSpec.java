/*
 * An immutable value for a text step. It holds the step id, the name, the body key, the words, the
 * font, the size, the depth and the cut flag. asFeature hands out the object itself. equals,
 * hashCode and toString each use all eight fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A text step: words raised from (or cut into, when cut is set) the body named key, size high and
 * depth deep, in the font named font (null: the default font).
 */
public final class TextSpec extends FeatureValue {
    public final int id;
    public final String name;
    public final String key;
    public final String text;
    public final String font;
    public final double size;
    public final double depth;
    public final boolean cut;

    public TextSpec(int id, String name, String key, String text, String font, double size, double depth, boolean cut) {
        // getClass() throws NullPointerException when text is null, so text is never null
        // afterwards. That is why equals below can call text.equals directly, while the other
        // strings, which may be null, go through Objects.equals.
        text.getClass();
        this.id = id;
        this.name = name;
        this.key = key;
        this.text = text;
        this.font = font;
        this.size = size;
        this.depth = depth;
        this.cut = cut;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSpec)) {
            return false;
        }
        TextSpec o = (TextSpec) other;
        // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, the same way the boxed
        // Doubles behave in Objects.hash, so equal objects always hash alike.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(key, o.key) && text.equals(o.text)
                && Objects.equals(font, o.font) && Double.compare(size, o.size) == 0 && Double.compare(depth, o.depth) == 0 && cut == o.cut;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, key, text, font, size, depth, cut);
    }

    @Override
    public String toString() {
        return "TextSpec(id=" + id + ", name=" + name + ", key=" + key + ", text=" + text + ", font=" + font + ", size=" + size
                + ", depth=" + depth + ", cut=" + cut + ")";
    }
}
