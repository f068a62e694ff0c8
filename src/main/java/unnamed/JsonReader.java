/*
 * Combines a recursive-descent JSON parser, a small long set kept in insertion order, a
 * list-cursor check, node lookups forwarded to a wrapped ColorHolder, and an XML complex-color
 * loader that builds an Android Shader. For JSON, readValue dispatches on the first non-whitespace
 * character, calling readString, readLiteral or itself for nested arrays and objects, and
 * otherwise scans a number. Every JSON parse error goes through fail, which throws with the
 * current position. parseXml reads a gradient or selector resource and returns a new instance
 * built through the two-argument constructor. The set methods keep the live keys in the first
 * position slots of the array.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One holder for several unrelated uses, and data and position change meaning by method. As a list
 * cursor data is an ArrayList. As a key set data is a long[] and position its count. As a node
 * source data is another ColorHolder. From parseXml data is a Shader or null. As a JSON reader data is the
 * text and position the index of the next character. A method meant for another use throws
 * ClassCastException.
 */
public final class JsonReader implements ColorHolder {
    public int position;
    public Object data;

    /**
     * Starts a JSON read at index 0 of the given text, since position defaults to zero.
     */
    public JsonReader(String jsonData) {
        this.data = jsonData;
    }

    /**
     * Only compares the cursor with the list size; this method never advances position, so the
     * index must be moved from outside.
     */
    public boolean hasNext() {
        return this.position < ((ArrayList) this.data).size();
    }

    /**
     * Scans only the first position entries, so slots beyond the count are ignored even when they
     * still hold stale keys left by remove.
     */
    public boolean contains(long key) {
        int count = this.position;
        for (int i = 0; i < count; i++) {
            if (((long[]) this.data)[i] == key) {
                return true;
            }
        }
        return false;
    }

    /**
     * Duplicates are ignored. When the array is full it grows to max(count + 1, twice the length):
     * a full 4-slot array becomes 8 slots, and a 0-length array becomes 1 slot, because doubling 0
     * would leave no room. data must already hold a long[]; a null array throws
     * NullPointerException at keys.length.
     */
    public void add(long key) {
        if (!this.contains(key)) {
            int index = this.position;
            long[] keys = (long[]) this.data;
            if (index >= keys.length) {
                long[] newArray = Arrays.copyOf(keys, Math.max(index + 1, keys.length * 2));
                keys = newArray;
                this.data = newArray;
            }
            keys[index] = key;
            // index was read from position and nothing in between changes it, so the count always
            // grows by one here.
            if (index >= this.position) {
                ++this.position;
            }
        }
    }

    /**
     * Finds the first match within the count, shifts the later entries one slot left so order is
     * kept, and lowers the count. A missing key leaves everything unchanged. Example: [5, 7, 9]
     * with count 3, remove 7 gives [5, 9, 9] with count 2; the old last slot keeps its value but
     * lies outside the count.
     */
    public void remove(long key) {
        int count = this.position;
        for (int i = 0; i < count; i++) {
            if (key == ((long[]) this.data)[i]) {
                int end = this.position - 1;
                for (int j = i; j < end; j++) {
                    ((long[]) this.data)[j] = ((long[]) this.data)[j + 1];
                }
                --this.position;
                return;
            }
        }
    }

    /**
     * Fixed at 0; getPosition supplies the other end from the position field.
     */
    @Override
    public int getStart() {
        return 0;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    /**
     * Forwards every argument unchanged to the ColorHolder stored in data; a null data throws
     * NullPointerException here.
     */
    @Override
    public Node findNode(long id, Node parent, Node child, Node holder) {
        return ((ColorHolder) this.data).findNode(id, parent, child, holder);
    }

    /**
     * Same forwarding as findNode, for the next-node lookup.
     */
    @Override
    public Node findNext(long id, Node parent, Node child, Node holder) {
        return ((ColorHolder) this.data).findNext(id, parent, child, holder);
    }

    /**
     * parseXml builds its results here: a gradient passes its Shader with id 0, and a selector
     * passes a null Shader with its default color as the int.
     */
    public JsonReader(Shader gradient, int gradientId) {
        this.data = gradient;
        this.position = gradientId;
    }

    /**
     * Always throws, which is why callers follow it with throw null only to satisfy Java's flow
     * analysis. The message is built by StringFormat.surround from position, the index where
     * reading stopped.
     */
    public void fail() {
        throw new IllegalArgumentException(
                StringFormat.surround(this.position, "Not a design file (at character ", ")")
        );
    }

    /**
     * Reads the root element of an XML resource. With a non-null theme, attributes are resolved
     * through theme.obtainStyledAttributes; otherwise res.obtainAttributes reads the plain
     * resource values. Any root tag other than gradient or selector throws XmlPullParserException.
     */
    public static JsonReader parseXml(Resources res, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        Shader shader = null;
        XmlPullParser parser = res.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Skips events until START_TAG (2) or END_DOCUMENT (1), the XmlPullParser constants for
        // those events.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);

        // Reaching the end first means the resource holds no element at all.
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }

        String tagName = parser.getName();

        if (tagName.equals("gradient")) {
            String tag = parser.getName();

            if (!tag.equals("gradient")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tag);
            }

            // The numeric indices read below (0 to 11) are positions in
            // GradientAttrs.GRADIENT_COLOR, so they depend on that array's order.
            TypedArray a = theme == null
                    ? res.obtainAttributes(attrs, GradientAttrs.GRADIENT_COLOR)
                    : theme.obtainStyledAttributes(attrs, GradientAttrs.GRADIENT_COLOR, 0, 0);

            // Xml gradient => Shader
            float startX = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) ? a.getFloat(8, 0.0F) : 0.0F;
            // Each value is read from the TypedArray only when the raw android-namespace attribute
            // is present on the tag. Absent ones fall back to 0, so a missing startColor becomes
            // color 0 and a missing type selects a linear gradient.
            float startY = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) ? a.getFloat(9, 0.0F) : 0.0F;
            float endX = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) ? a.getFloat(10, 0.0F) : 0.0F;
            float endY = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) ? a.getFloat(11, 0.0F) : 0.0F;
            float centerXXX = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) ? a.getFloat(3, 0.0F) : 0.0F;
            float centerYYY = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) ? a.getFloat(4, 0.0F) : 0.0F;
            int type2 = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) ? a.getInt(2, 0) : 0;
            int startColor = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) ? a.getColor(0, 0) : 0;
            // hasCenterColor later decides between a two-stop and a three-stop gradient when the
            // tag has no item children.
            boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
            int centerColor = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) ?  a.getColor(7, 0) : 0;
            int endColor = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) ?  a.getColor(1, 0) : 0;
            int tileMode = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) ?  a.getInt(6, 0) : 0;
            float gradientRadius = (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) ?  a.getFloat(5, 0.0F) : 0.0F;
            GradientParams gradientParams = null;

            // Recycled before the child loop, because every later value comes from the locals
            // above or from per-item arrays.
            a.recycle();
            // Items count only one level below the gradient tag: with the gradient at depth 1,
            // innerDepth is 2.
            int innerDepth = parser.getDepth() + 1;
            ArrayList offsets = new ArrayList(20);
            ArrayList colors = new ArrayList(20);

            // Walks events until the document ends or an END_TAG shallower than innerDepth closes
            // the gradient.
            while (true) {
                int t = parser.next();
                if (t == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                int depth = parser.getDepth();
                if (depth < innerDepth && t == XmlPullParser.END_TAG) {
                    break;
                }
                // Only item start tags at innerDepth or shallower are read; deeper elements and
                // their contents pass through unread.
                if (t == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                    TypedArray a3 = (theme == null) ? res.obtainAttributes(attrs, GradientAttrs.GRADIENT_COLOR_ITEM) : theme.obtainStyledAttributes(attrs, GradientAttrs.GRADIENT_COLOR_ITEM, 0, 0);
                    boolean hasColor = a3.hasValue(0);
                    boolean hasOffset = a3.hasValue(1);

                    // Each item needs both color and offset; if either is missing, the exception
                    // carries the parser position.
                    if (!hasColor || !hasOffset) {
                        throw new XmlPullParserException(parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }

                    int color = a3.getColor(0, 0);
                    float offset = a3.getFloat(1, 0.0F);
                    a3.recycle();
                    // colors and offsets grow in step, so index i in each list belongs to the same
                    // item, in document order.
                    colors.add(Integer.valueOf(color));
                    offsets.add(Float.valueOf(offset));
                }
            }

            // When item children exist, they replace the startColor, centerColor and endColor
            // attributes entirely.
            if (colors.size() > 0) {
                GradientParams a4 = new GradientParams();
                int j = colors.size();
                a4.colors = new int[j];
                a4.offsets = new float[j];

                // Unboxes the lists into the primitive arrays the Shader constructors take.
                for (int i = 0; i < j; i++) {
                    ((int[]) a4.colors)[i] = ((Integer) colors.get(i)).intValue();
                    ((float[]) a4.offsets)[i] = ((Float) offsets.get(i)).floatValue();
                }

                gradientParams = a4;
            }

            if (gradientParams == null) {
                int[] threeColors;
                float[] stops;

                // Without items, centerColor gives three colors at stops 0, 0.5 and 1. Otherwise
                // start and end sit at 0 and 1: a startColor A and endColor B with no centerColor
                // give colors [A, B] and offsets [0, 1].
                if (hasCenterColor) {
                    gradientParams = new GradientParams();
                    threeColors = new int[3];
                    threeColors[0] = startColor;
                    threeColors[1] = centerColor;
                    threeColors[2] = endColor;
                    gradientParams.colors = threeColors;
                    stops = new float[3];
                    stops[0] = 0.0F;
                    stops[1] = 0.5F;
                    stops[2] = 1.0F;
                    gradientParams.offsets = stops;
                } else {
                    int[] twoColors = new int[2];
                    twoColors[0] = startColor;
                    twoColors[1] = endColor;
                    gradientParams = new GradientParams();
                    gradientParams.colors = twoColors;
                    stops = new float[2];
                    stops[0] = 0.0F;
                    stops[1] = 1.0F;
                    gradientParams.offsets = stops;
                }
            }

            Shader gradient;
            GradientParams c;

            // type 1 selects radial, 2 sweep, and any other value, including the default 0,
            // linear.
            if (type2 == 1) {
                // A radial gradient needs a positive radius, so a missing gradientRadius (default
                // 0) also fails here.
                if (gradientRadius <= 0.0F) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }

                c = gradientParams;
                // tileMode 1 maps to REPEAT, 2 to MIRROR, and any other value, including the
                // default 0, to CLAMP.
                gradient = new RadialGradient(centerXXX, centerYYY, gradientRadius, (int[]) c.colors, (float[]) c.offsets, tileMode != 1 ? (tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT);
            } else if (type2 != 2) {
                c = gradientParams;
                gradient = new LinearGradient(startX, startY, endX, endY, (int[]) c.colors, (float[]) c.offsets, tileMode != 1 ? (tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT);
            } else {
                c = gradientParams;
                // Sweep uses only the center and the color stops; start and end points, radius and
                // tileMode have no effect.
                gradient = new SweepGradient(centerXXX, centerYYY, (int[]) c.colors, (float[]) c.offsets);
            }
            shader = gradient;
            return new JsonReader(shader, 0);

        }
        if (tagName.equals("selector")) {
            // The selector is inflated into a full ColorStateList, but only its default color is
            // kept, stored in position with no Shader.
            ColorStateList csl = ColorStateListInflater.inflate(res, parser, attrs, theme);
            return new JsonReader(null, csl.getDefaultColor());
        }

        throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + tagName);
    }

    /**
     * Stops at the end of the text, so position never passes the length.
     */
    public void skipWhitespace() {
        while (this.position < ((String) this.data).length() && CharClassifier.isWhitespace(((String) this.data).charAt(this.position))) {
            ++this.position;
        }

    }

    /**
     * The current character must be a double quote (char code 34). Reads up to the next unescaped
     * quote and leaves position just after it. The escapes b, f, n, r, t and uXXXX are translated;
     * any other escaped character, such as a quote, backslash or slash, is appended as is. Text
     * that ends before the closing quote reaches fail.
     */
    public String readString() {
        Character t = StringUtils.charAtOrNull((String) this.data, this.position);
        if (t == null || t != 34) {
            this.fail();
            throw null;
        } else {
            ++this.position;
            StringBuilder builder = new StringBuilder();

            while (this.position < ((String) this.data).length()) {
                char c = ((String) this.data).charAt(this.position++);
                char e;
                switch(c) {

                    case '"':
                        return builder.toString();
                    case '\\':
                        // A backslash as the last character leaves no escape character, so the
                        // null result triggers fail.
                        t = StringUtils.charAtOrNull((String) this.data, this.position++);
                        if (t == null) {
                            this.fail();
                            throw null;
                        }

                        e = t;
                        switch(e) {
                            case 'b':
                                builder.append('\b');
                                break;
                            case 'f':
                                builder.append('\f');
                                break;
                            case 'n':
                                builder.append('\n');
                                break;
                            case 'r':
                                builder.append('\r');
                                break;
                            case 't':
                                builder.append('\t');
                                break;
                            case 'u':
                                int i = this.position;
                                String hex = ((String) this.data).substring(i, Math.min(i + 4, ((String) this.data).length()));
                                Integer c2 = StringRegionsKt.toIntOrNull(hex, 16);
                                if (c2 == null) {
                                    this.fail();
                                    throw null;
                                }

                                builder.append((char) c2.intValue());
                                this.position += 4;
                                break;
                            default:
                                builder.append(e);
                        }
                        break;
                    default:
                        builder.append(c);
                }
            }

            this.fail();
            throw null;
        }
    }

    /**
     * Fails unless value appears starting at position. On success position moves past it, e.g.
     * from 10 to 14 for null.
     */
    public void readLiteral(
            String value,
            JsonValue ret) {
        if (!StringRegionsKt.startsWithAt(this.position, (String) this.data, value, false)) {
            this.fail();
            throw null;
        } else {
            this.position += value.length();
        }
    }

    /**
     * Reads one value after leading whitespace and leaves position right after it, without
     * skipping trailing whitespace. Arrays and objects recurse, so nesting depth is bounded by the
     * call stack. Input that is empty or holds only whitespace fails.
     */
    public JsonValue readValue() {
        this.skipWhitespace();
        if (this.position >= ((String) this.data).length()) {
            this.fail();
            throw null;
        } else {
            switch(((String) this.data).charAt(this.position)) {
                case '"':
                    String readString = this.readString();
                    return new JsonString(readString);
                case '[':
                    ++this.position;
                    ArrayList rest = new ArrayList();
                    this.skipWhitespace();
                    Character t = StringUtils.charAtOrNull((String) this.data, this.position);
                    // 93 is the char code of ], so an empty array returns without reading any
                    // element.
                    if (t == null || t != 93) {
                        while (true) {
                            rest.add(this.readValue());
                            this.skipWhitespace();
                            t = StringUtils.charAtOrNull((String) this.data, this.position);
                            // After each element, a comma (44) continues the loop, a closing
                            // bracket ends it, and anything else, including the end of the text,
                            // fails.
                            if (t == null || t != 44) {
                                if (t == null || t != 93) {
                                    this.fail();
                                    throw null;
                                }

                                ++this.position;
                                break;
                            }

                            ++this.position;
                        }
                    } else {
                        ++this.position;
                    }

                    return new ItemListKey(rest);
                case 'f':
                    JsonBoolean falseValue = new JsonBoolean(false);
                    this.readLiteral("false", falseValue);
                    return falseValue;
                case 'n':
                    JsonNull nullValue = JsonNull.INSTANCE;
                    this.readLiteral("null", nullValue);
                    return nullValue;
                case 't':
                    JsonBoolean trueValue = new JsonBoolean(true);
                    this.readLiteral("true", trueValue);
                    return trueValue;
                case '{':
                    ++this.position;
                    // LinkedHashMap keeps keys in source order; a repeated key keeps its first
                    // place but takes the last value.
                    LinkedHashMap items = new LinkedHashMap();
                    this.skipWhitespace();
                    Character k = StringUtils.charAtOrNull((String) this.data, this.position);
                    // 125 is the char code of }, so {} returns an empty object.
                    if (k == null || k != 125) {
                        while (true) {
                            this.skipWhitespace();
                            String key = this.readString();
                            this.skipWhitespace();
                            k = StringUtils.charAtOrNull((String) this.data, this.position);
                            // 58 is the char code of the colon that must follow each key.
                            if (k == null || k != 58) {
                                this.fail();
                                throw null;
                            }

                            ++this.position;
                            JsonValue item = this.readValue();
                            items.put(key, item);
                            this.skipWhitespace();
                            k = StringUtils.charAtOrNull((String) this.data, this.position);
                            if (k == null || k != 44) {
                                if (k == null || k != 125) {
                                    this.fail();
                                    throw null;
                                }

                                ++this.position;
                                break;
                            }

                            ++this.position;
                        }
                    } else {
                        ++this.position;
                    }

                    return new JsonObject(items);
                default:
                    // anything else is read as a number
                    break;
            }

            int start = this.position;

            while (this.position < ((String) this.data).length() && (
                    Character.isDigit(((String) this.data).charAt(this.position)) ||
                    StringUtils.containsChar("+-.eE", ((String) this.data).charAt(this.position))
            )) {
                ++this.position;
            }

            Double d = DoublesKt.toDoubleOrNull(((String) this.data).substring(start, this.position));
            if (d == null) {
                this.fail();
                throw null;
            } else {
                double value = d;
                return new JsonNumber(value);
            }
        }
    }

    /**
     * Leaves data null and position 0; data must be assigned before any method casts it.
     */
    public JsonReader() {
    }
}
