/*
 * Turns item stores into design text and back, with its own small JSON reader and writer. write
 * gathers a store's steps, parts, values, parameters, configurations, switched-off ids, hidden
 * ids, drawing, views and, for a DesignModel, its kept versions into an ordered map, runs each
 * object through encode, and prints the map with writeJson. parse runs parseJson and checks the
 * format tag. read then decodes that map into a fresh ItemStore, which goes to the caller's store
 * through restore only once all of it has decoded. encode tags values JSON can't hold with a
 * wrapper key, and decode reverses it, rebuilding objects by reflection over dataFields and
 * construct; a parser instance holds just the text and a read position and serves one read.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes design files (.pmet). A design file is JSON text:
 * <pre>{"format": "pmet", "version": 1, "title": "...", "cursor": n,
 *  "steps": [{"type": "ShellFeature", "id": 3, "name": "...", "fields": {...}}, ...],
 *  "parts": {"Body 1": {...}}, "values": {"3": {...}}, "parameters": [...], "views": [...]}</pre>
 * Steps are written field by field (their public fields, in declaration order) and read back
 * through the constructor taking those fields in that order, so any step class round-trips
 * without a hand-written format. Bad text fails with IllegalArgumentException "Not a design file
 * (at character N)".
 */
public final class DesignParser {
    /**
     * Written as the "format" member of every file; parse refuses any top-level object whose
     * "format" differs.
     */
    public static final String FORMAT = "pmet";
    /**
     * Written as "version"; none of the readers here look at it.
     */
    public static final int VERSION = 1;

    private final String text;
    /**
     * Index of the next unread character; every reading method advances it, and failures report
     * it.
     */
    private int pos;

    private DesignParser(String text) {
        this.text = text;
    }

    // ---------------------------------------------------------------------------------------
    // Whole designs

    /**
     * Parses a design file's text into its JSON object (a Map). Throws IllegalArgumentException
     * ("Not a design file (at character N)") when the text isn't one.
     */
    public static Map parse(String text) {
        Object value = parseJson(text);
        // Bad JSON, trailing text included, already threw inside parseJson with its own position;
        // only well-formed text of the wrong shape, such as a top-level array or an object without
        // the format tag, is reported at character 0.
        if (!(value instanceof Map) || !FORMAT.equals(((Map) value).get("format"))) {
            failAt(0);
        }
        return (Map) value;
    }

    /**
     * What the start screen says about a kept design (Continue): its title ("Untitled" when it
     * has none) and how many steps it has. Read as far as the text goes, so a damaged file still
     * gives the title and the complete steps before the damage; opening it is what tells the user
     * it can't be read back.
     */
    public static Pair summary(String text) {
        // Walks the top-level object by hand instead of calling value on it, so the title and step
        // count gathered so far survive an exception part way through.
        DesignParser p = new DesignParser(text);
        String title = null;
        int steps = 0;
        try {
            p.expect('{');
            p.skip();
            // An empty object gives "Untitled" and 0 steps.
            if (p.pos < text.length() && text.charAt(p.pos) == '}') {
                p.pos++;
            } else {
                while (true) {
                    p.skip();
                    if (p.pos >= text.length() || text.charAt(p.pos) != '"') {
                        failAt(p.pos);
                    }
                    String key = p.string();
                    p.expect(':');
                    p.skip();
                    // Only a "steps" member holding an array is counted; a "steps" of any other
                    // kind is read like any other member and ignored.
                    if ("steps".equals(key) && p.pos < text.length() && text.charAt(p.pos) == '[') {
                        // Counted one by one, so the steps before a damaged one count.
                        p.pos++;
                        p.skip();
                        if (p.pos < text.length() && text.charAt(p.pos) == ']') {
                            p.pos++;
                        } else {
                            while (true) {
                                // Each step is fully parsed before it counts: for text cut off
                                // inside the third step, value throws there and the count stays 2.
                                p.value();
                                steps++;
                                p.skip();
                                if (p.pos < text.length() && text.charAt(p.pos) == ',') {
                                    p.pos++;
                                    continue;
                                }
                                p.expect(']');
                                break;
                            }
                        }
                    } else {
                        // Members are parsed and thrown away, except a string "title"; write puts
                        // "title" ahead of "steps", so a file damaged in its steps still gives its
                        // title.
                        Object v = p.value();
                        if ("title".equals(key) && v instanceof String) {
                            title = (String) v;
                        }
                    }
                    p.skip();
                    if (p.pos < text.length() && text.charAt(p.pos) == ',') {
                        p.pos++;
                        continue;
                    }
                    p.expect('}');
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            // Damaged from here on: what was read before stands.
        }
        // A title that is missing, not a string, or lies past the damage falls back to "Untitled".
        return new Pair(title != null ? title : "Untitled", Integer.valueOf(steps));
    }

    /** The design's title, or null. */
    public static String title(Map design) {
        // A title that is null, a number or any other non-string counts as none.
        Object t = design.get("title");
        return t instanceof String ? (String) t : null;
    }

    /** Fills store from a parsed design and gives back its title. */
    public static String read(Map design, ItemStore store) {
        // Everything is decoded into a new store and only restored into the caller's store at the
        // end, so a decode failure (IllegalArgumentException) leaves the caller's store as it was.
        ItemStore fresh = new ItemStore();
        Object steps = design.get("steps");
        if (steps instanceof List) {
            for (Object s : (List) steps) {
                Object step = decode(s);
                // Decoded steps that aren't Identifiable, such as plain maps with no type tag, are
                // dropped.
                if (step instanceof Identifiable) {
                    fresh.entries.add(step);
                }
            }
        }
        Object cursor = design.get("cursor");
        // The cursor is clamped to the steps kept: a cursor of 7 over 5 kept steps becomes 5, and
        // a missing or non-numeric cursor points past the last step.
        fresh.cursor = cursor instanceof Number ? Math.min(((Number) cursor).intValue(), fresh.entries.size()) : fresh.entries.size();
        Object parts = design.get("parts");
        if (parts instanceof Map) {
            for (Object e : ((Map) parts).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                Object v = decode(entry.getValue());
                if (v instanceof ItemEntry) {
                    // Part keys were written with String.valueOf, so keyOf turns "3" back into
                    // Integer 3 and leaves "Body 1" a string; only values that decode to ItemEntry
                    // are kept.
                    fresh.byId.put(keyOf((String) entry.getKey()), v);
                }
            }
        }
        Object values = design.get("values");
        if (values instanceof Map) {
            for (Object e : ((Map) values).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                Object v = decode(entry.getValue());
                // write encodes these values from maps, wrapped as "map" or "pairs", so they
                // decode back to maps; anything else is skipped.
                if (v instanceof Map) {
                    fresh.valuesById.put(keyOf((String) entry.getKey()), v);
                }
            }
        }
        Object params = design.get("parameters");
        if (params instanceof List) {
            for (Object p : (List) params) {
                // Parameters and configurations are kept whatever they decode to, nulls included.
                fresh.values.add(decode(p));
            }
        }
        Object configurations = design.get("configurations");
        if (configurations instanceof List) {
            for (Object c : (List) configurations) {
                fresh.configurations.add(decode(c));
            }
        }
        Object selected = design.get("configuration");
        fresh.selectedName = selected instanceof String ? (String) selected : null;
        Object off = design.get("off");
        if (off instanceof List) {
            for (Object id : (List) off) {
                if (id instanceof Number) {
                    // Each numeric id in "off" is marked TRUE in sortKeys, the reverse of write,
                    // which lists only keys whose value is TRUE.
                    fresh.sortKeys.put(((Number) id).intValue(), Boolean.TRUE);
                }
            }
        }
        Object hidden = design.get("hidden");
        if (hidden instanceof List) {
            // Hidden ids are added as parsed, not decoded, so numbers come back as Integer or Long
            // by their size.
            fresh.hiddenIds.addAll((List) hidden);
        }
        // A missing "drawing" decodes null to null, and a value that isn't a Drawing is also set
        // to null.
        Object drawing = decode(design.get("drawing"));
        fresh.drawing = drawing instanceof Drawing ? (Drawing) drawing : null;
        store.restore(fresh);
        if (store instanceof DesignModel) {
            // Versions are read only into a DesignModel, after restore has filled it.
            readVersions(design, ((DesignModel) store).versions);
        }
        return title(design);
    }

    /** The kept versions of a design ("versions": name, date and design text of each), oldest first. */
    static void readVersions(Map design, List versions) {
        // Cleared first, so a design without "versions" leaves the list empty instead of keeping
        // earlier entries.
        versions.clear();
        Object kept = design.get("versions");
        if (kept instanceof List) {
            for (Object v : (List) kept) {
                if (v instanceof Map) {
                    Map m = (Map) v;
                    Object name = m.get("name");
                    Object date = m.get("date");
                    Object text = m.get("design");
                    // A missing or non-string name, date or design becomes an empty string;
                    // entries that aren't objects are skipped.
                    versions.add(new Version(name instanceof String ? (String) name : "", date instanceof String ? (String) date : "",
                            text instanceof String ? (String) text : ""));
                }
            }
        }
    }

    /** The design file text for a store and title. */
    public static String write(ItemStore store, String title, List views) {
        // A LinkedHashMap writes the members in insertion order, which summary relies on to meet
        // "title" before "steps".
        LinkedHashMap root = new LinkedHashMap();
        root.put("format", FORMAT);
        root.put("version", VERSION);
        root.put("title", title);
        root.put("cursor", store.cursor);
        ArrayList steps = new ArrayList();
        for (Object step : store.entries) {
            steps.add(encode(step));
        }
        root.put("steps", steps);
        LinkedHashMap parts = new LinkedHashMap();
        for (Object e : store.byId.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            // Keys are written in their String.valueOf form because JSON keys are strings; read
            // turns numeric ones back with keyOf.
            parts.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
        }
        root.put("parts", parts);
        LinkedHashMap values = new LinkedHashMap();
        for (Object e : store.valuesById.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            values.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
        }
        root.put("values", values);
        root.put("parameters", encode(store.values));
        root.put("configurations", encode(store.configurations));
        root.put("configuration", store.selectedName);
        // Only keys mapped to TRUE are written; entries with any other value are not saved.
        ArrayList off = new ArrayList();
        for (Object e : store.sortKeys.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (Boolean.TRUE.equals(entry.getValue())) {
                off.add(entry.getKey());
            }
        }
        root.put("off", off);
        root.put("drawing", encode(store.drawing));
        // Written as a JSON array in the set's iteration order.
        root.put("hidden", encode(new ArrayList(store.hiddenIds)));
        // A null views list is written as an empty array.
        root.put("views", encode(views == null ? new ArrayList() : views));
        if (store instanceof DesignModel) {
            // The versions kept with the design (Versions…), each its own design text.
            ArrayList versions = new ArrayList();
            for (Object v : ((DesignModel) store).versions) {
                // Each kept version is written from its name, detail (as "date") and content (as
                // "design"); readVersions reads these three keys back.
                KeptEntry version = (KeptEntry) v;
                LinkedHashMap m = new LinkedHashMap();
                m.put("name", version.name);
                m.put("date", version.detail);
                m.put("design", version.content);
                versions.add(m);
            }
            root.put("versions", versions);
        }
        StringBuilder sb = new StringBuilder();
        writeJson(sb, root);
        return sb.toString();
    }

    /**
     * Keys that parse as an int become Integer and others stay strings; "007" comes back as 7.
     */
    private static Object keyOf(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return key;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Objects to JSON values and back

    /** JSON value for an object: numbers, strings, lists and maps as they are; enums and objects tagged with their class. */
    public static Object encode(Object value) {
        // JSON-native values pass through untouched; the checks below run in order, so the first
        // match decides the tag.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value instanceof SketchModel) {
            LinkedHashMap m = new LinkedHashMap();
            m.put("sketch", SketchCopier.collect((SketchModel) value));
            return m;
        }
        if (value instanceof Enum) {
            LinkedHashMap m = new LinkedHashMap();
            // An enum constant with its own body is an anonymous subclass whose class is not an
            // enum, so the tag names its superclass, the enum that Enum.valueOf needs on decode.
            m.put("enum", className(value.getClass().isEnum() ? value.getClass() : value.getClass().getSuperclass()));
            m.put("name", ((Enum) value).name());
            return m;
        }
        // A double array becomes {"doubles": [...]}, written element by element.
        if (value instanceof double[]) {
            ArrayList l = new ArrayList();
            for (double d : (double[]) value) {
                l.add(d);
            }
            LinkedHashMap m = new LinkedHashMap();
            m.put("doubles", l);
            return m;
        }
        if (value instanceof byte[]) {
            LinkedHashMap m = new LinkedHashMap();
            // Bytes are kept as standard Base64 text under "bytes".
            m.put("bytes", java.util.Base64.getEncoder().encodeToString((byte[]) value));
            return m;
        }
        if (value instanceof Collection) {
            ArrayList l = new ArrayList();
            for (Object o : (Collection) value) {
                l.add(encode(o));
            }
            return l;
        }
        // A map whose keys are all strings, an empty map included, keeps JSON keys under "map";
        // any other key makes it a list of key-value pairs under "pairs", so {1: "a"} becomes
        // {"pairs": [[1, "a"]]} and its Integer key survives.
        if (value instanceof Map) {
            LinkedHashMap m = new LinkedHashMap();
            boolean plain = true;
            for (Object k : ((Map) value).keySet()) {
                plain &= k instanceof String;
            }
            if (plain) {
                for (Object e : ((Map) value).entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    m.put(entry.getKey(), encode(entry.getValue()));
                }
                LinkedHashMap wrap = new LinkedHashMap();
                wrap.put("map", m);
                return wrap;
            }
            ArrayList pairs = new ArrayList();
            for (Object e : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                ArrayList pair = new ArrayList();
                pair.add(encode(entry.getKey()));
                pair.add(encode(entry.getValue()));
                pairs.add(pair);
            }
            m.put("pairs", pairs);
            return m;
        }
        // Any other object is tagged with its short class name and its dataFields, each encoded in
        // turn, so nested objects are tagged the same way.
        LinkedHashMap m = new LinkedHashMap();
        m.put("type", className(value.getClass()));
        LinkedHashMap fields = new LinkedHashMap();
        for (Field f : dataFields(value.getClass())) {
            try {
                fields.put(f.getName(), encode(f.get(value)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        m.put("fields", fields);
        return m;
    }

    /** The object a JSON value stands for (the reverse of {@link #encode}). */
    public static Object decode(Object json) {
        // Lists are decoded element by element; numbers, strings, booleans and null come back as
        // parsed.
        if (json instanceof List) {
            ArrayList l = new ArrayList();
            for (Object o : (List) json) {
                l.add(decode(o));
            }
            return l;
        }
        if (!(json instanceof Map)) {
            return json;
        }
        Map m = (Map) json;
        // The wrapper keys are tested in this fixed order, so an object holding several decodes by
        // the first match.
        try {
            if (m.containsKey("sketch")) {
                return SketchCopier.restore((List) m.get("sketch"));
            }
            if (m.containsKey("enum")) {
                // The enum class is loaded without being initialised here; an unknown constant
                // name makes Enum.valueOf throw, which the catch below rewraps.
                Class c = Class.forName(qualified((String) m.get("enum")), false, DesignParser.class.getClassLoader());
                return Enum.valueOf(c, (String) m.get("name"));
            }
            if (m.containsKey("doubles")) {
                List l = (List) m.get("doubles");
                double[] d = new double[l.size()];
                for (int i = 0; i < d.length; i++) {
                    d[i] = ((Number) l.get(i)).doubleValue();
                }
                return d;
            }
            if (m.containsKey("bytes")) {
                return java.util.Base64.getDecoder().decode((String) m.get("bytes"));
            }
            if (m.containsKey("map")) {
                LinkedHashMap out = new LinkedHashMap();
                // Keys stay the strings they were in the text.
                for (Object e : ((Map) m.get("map")).entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    out.put(entry.getKey(), decode(entry.getValue()));
                }
                return out;
            }
            if (m.containsKey("pairs")) {
                LinkedHashMap out = new LinkedHashMap();
                for (Object p : (List) m.get("pairs")) {
                    List pair = (List) p;
                    // Key and value are both decoded, so an Integer key written by encode comes
                    // back as Integer.
                    out.put(decode(pair.get(0)), decode(pair.get(1)));
                }
                return out;
            }
            if (m.containsKey("type")) {
                String name = qualified((String) m.get("type"));
                // Only classes of the unnamed package may be named by a type tag; anything else is
                // refused before its class is loaded.
                if (!name.startsWith("unnamed.")) {
                    throw new IllegalArgumentException("Unknown type " + name);
                }
                Class c = Class.forName(name, false, DesignParser.class.getClassLoader());
                Map fields = (Map) m.get("fields");
                List<Field> order = dataFields(c);
                Object[] args = new Object[order.size()];
                // Arguments follow the dataFields order; a field missing from "fields" is passed
                // as null.
                for (int i = 0; i < args.length; i++) {
                    args[i] = decode(fields.get(order.get(i).getName()));
                }
                return construct(c, order, args);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("A step of the design can't be read: " + e.getMessage(), e);
        }
        // Reached only by a map with none of the wrapper keys, returned as it is.
        return json;
    }

    private static String className(Class c) {
        // Classes of the unnamed package lose the package prefix; others keep their full name.
        String n = c.getName();
        return n.startsWith("unnamed.") ? n.substring("unnamed.".length()) : n;
    }

    private static String qualified(String name) {
        // A dotted name is taken as already qualified.
        if (name.contains(".")) {
            return name;
        }
        try {
            // This lookup uses Class.forName's default, which initialises the class; a bare name
            // not found in the package is returned unchanged and fails when decode loads it.
            Class.forName("unnamed." + name);
            return "unnamed." + name;
        } catch (ClassNotFoundException e) {
            return name;
        }
    }

    /** The public instance fields of a class, superclass fields first, in declaration order. */
    private static List<Field> dataFields(Class c) {
        // Collects the class and its superclasses, stopping before Object or Feature.
        ArrayList<Class> chain = new ArrayList<>();
        // Feature's own fields (a tool's working state) are not part of a step's data.
        for (Class k = c; k != null && k != Object.class && k != Feature.class; k = k.getSuperclass()) {
            // Inserting at the front puts superclass fields before subclass fields, the order
            // construct matches constructor parameters against.
            chain.add(0, k);
        }
        ArrayList<Field> out = new ArrayList<>();
        for (Class k : chain) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Static, non-public and synthetic fields are never saved; encode and decode share
                // this one list, so the order written and the order read agree.
                if (!Modifier.isStatic(mod) && Modifier.isPublic(mod) && !f.isSynthetic()) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    /**
     * Makes a c from its fields' values: through the constructor taking all of them in order, or
     * else the longest one taking the first of them in order (later fields being ones it fills
     * itself), or else empty with the fields set.
     */
    private static Object construct(Class c, List<Field> order, Object[] args) throws ReflectiveOperationException {
        // Picks among public constructors by parameter count: one with more parameters than there
        // are fields never qualifies, and once one fits only longer ones are tried, so the longest
        // fitting one wins.
        Constructor best = null;
        Object[] bestArgs = null;
        for (Constructor k : c.getConstructors()) {
            Class[] types = k.getParameterTypes();
            if (types.length > args.length || best != null && types.length <= bestArgs.length) {
                continue;
            }
            Object[] converted = new Object[types.length];
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                // Each parameter must accept the field value at the same position after convert,
                // and a null fits only a reference parameter; fields id (int), name (String),
                // depth (double) decoded as 3, "A", 2 fit an (int, String, double) constructor as
                // 3, "A", 2.0.
                converted[i] = convert(args[i], types[i]);
                fits = converted[i] != null || args[i] == null && !types[i].isPrimitive();
            }
            if (fits) {
                best = k;
                bestArgs = converted;
            }
        }
        // A fitting no-argument constructor is used only when there are no fields; with fields,
        // the object is built empty instead and each field is set.
        if (best != null && (bestArgs.length == args.length || bestArgs.length > 0)) {
            return best.newInstance(bestArgs);
        }
        // No constructor takes the fields in order: build it empty and set the fields.
        Constructor k = c.getDeclaredConstructor();
        k.setAccessible(true);
        Object o = k.newInstance();
        for (int i = 0; i < args.length; i++) {
            Field f = order.get(i);
            f.setAccessible(true);
            // convert gives null for a value of the wrong type, so such a field is set to null;
            // for a primitive field Field.set then throws.
            f.set(o, convert(args[i], f.getType()));
        }
        return o;
    }

    /** args[i] as a value of type t, or null when it can't be one. */
    private static Object convert(Object v, Class t) {
        // Number kinds convert among each other, so a 3 parsed as Integer fills a double as 3.0
        // and 2.9 fills an int as 2; booleans must already be Boolean, and any other type must
        // accept the value as it is.
        if (v == null) {
            return null;
        }
        if (t == int.class || t == Integer.class) {
            return v instanceof Number ? ((Number) v).intValue() : null;
        }
        if (t == long.class || t == Long.class) {
            return v instanceof Number ? ((Number) v).longValue() : null;
        }
        if (t == double.class || t == Double.class) {
            return v instanceof Number ? ((Number) v).doubleValue() : null;
        }
        if (t == float.class || t == Float.class) {
            return v instanceof Number ? ((Number) v).floatValue() : null;
        }
        if (t == boolean.class || t == Boolean.class) {
            return v instanceof Boolean ? v : null;
        }
        if (t == byte.class || t == Byte.class) {
            return v instanceof Number ? ((Number) v).byteValue() : null;
        }
        return t.isInstance(v) ? v : null;
    }

    // ---------------------------------------------------------------------------------------
    // JSON text

    public static Object parseJson(String text) {
        // Reads one value with whitespace allowed around it; any text after it fails at that
        // text's first character.
        DesignParser p = new DesignParser(text);
        p.skip();
        Object v = p.value();
        p.skip();
        if (p.pos != text.length()) {
            failAt(p.pos);
        }
        return v;
    }

    /** The same failure JsonReader.fail gives: the message points at the character. */
    private static void failAt(int position) {
        // Every read failure goes through here, so all share one message; it always throws.
        throw new IllegalArgumentException("Not a design file (at character " + position + ")");
    }

    private void skip() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    /**
     * Skips whitespace before the character, so callers needn't.
     */
    private void expect(char c) {
        skip();
        if (pos >= text.length() || text.charAt(pos) != c) {
            failAt(pos);
        }
        pos++;
    }

    /**
     * Dispatches on the first non-blank character; anything that doesn't start an object, array,
     * string or literal is tried as a number, so a stray character fails there as an empty token.
     */
    private Object value() {
        skip();
        if (pos >= text.length()) {
            failAt(pos);
        }
        char c = text.charAt(pos);
        switch (c) {
            case '{': {
                pos++;
                LinkedHashMap m = new LinkedHashMap();
                skip();
                if (pos < text.length() && text.charAt(pos) == '}') {
                    pos++;
                    return m;
                }
                while (true) {
                    skip();
                    // Keys must be quoted strings; this also refuses a trailing comma, as in
                    // {"a":1,}.
                    if (pos >= text.length() || text.charAt(pos) != '"') {
                        failAt(pos);
                    }
                    String key = string();
                    expect(':');
                    // A repeated key keeps its last value.
                    m.put(key, value());
                    skip();
                    if (pos < text.length() && text.charAt(pos) == ',') {
                        pos++;
                        continue;
                    }
                    expect('}');
                    return m;
                }
            }
            case '[': {
                pos++;
                ArrayList l = new ArrayList();
                skip();
                if (pos < text.length() && text.charAt(pos) == ']') {
                    pos++;
                    return l;
                }
                while (true) {
                    // A trailing comma fails here too: in [1,] the closing bracket is read as a
                    // number with no characters.
                    l.add(value());
                    skip();
                    if (pos < text.length() && text.charAt(pos) == ',') {
                        pos++;
                        continue;
                    }
                    expect(']');
                    return l;
                }
            }
            case '"':
                return string();
            case 't':
                return word("true", Boolean.TRUE);
            case 'f':
                return word("false", Boolean.FALSE);
            case 'n':
                return word("null", null);
            default:
                return number();
        }
    }

    private Object word(String w, Object v) {
        // Only the word's own letters are checked; "trueX" passes here and fails at X against the
        // surrounding syntax.
        if (!text.startsWith(w, pos)) {
            failAt(pos);
        }
        pos += w.length();
        return v;
    }

    private Object number() {
        int start = pos;
        // Takes the longest run of number characters without checking their order; Long or Double
        // parsing then decides, and a run such as "1-2" fails at its start.
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        String s = text.substring(start, pos);
        if (s.isEmpty()) {
            failAt(start);
        }
        try {
            // With no '.', 'e' or 'E' it is an integer: 12 becomes Integer 12 and 3000000000 stays
            // a Long; a fraction or exponent gives a Double, so 1e3 reads as 1000.0.
            if (s.indexOf('.') < 0 && s.indexOf('e') < 0 && s.indexOf('E') < 0) {
                long l = Long.parseLong(s);
                if (l == (int) l) {
                    return (int) l;
                }
                return l;
            }
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            failAt(start);
            return null;
        }
    }

    private String string() {
        // Steps over the opening quote, which the caller has already checked.
        pos++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= text.length()) {
                failAt(pos);
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= text.length()) {
                failAt(pos);
            }
            char e = text.charAt(pos++);
            switch (e) {
                case 'n':
                    sb.append('\n');
                    break;
                case 't':
                    sb.append('\t');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 'b':
                    sb.append('\b');
                    break;
                case 'f':
                    sb.append('\f');
                    break;
                case 'u':
                    // A u escape takes exactly four hex digits as one char; a surrogate pair
                    // arrives as two escapes appended in turn.
                    if (pos + 4 > text.length()) {
                        failAt(pos);
                    }
                    try {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        failAt(pos);
                    }
                    pos += 4;
                    break;
                default:
                    // Any other escaped character stands for itself, which covers an escaped
                    // quote, backslash or slash.
                    sb.append(e);
            }
        }
    }

    public static void writeJson(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof String) {
            sb.append('"');
            String s = (String) v;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"':
                        sb.append("\\\"");
                        break;
                    case '\\':
                        sb.append("\\\\");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    default:
                        // Other control characters below 0x20 are written as four-digit lowercase
                        // hex escapes, which string reads back.
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        } else if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            // JSON has no NaN or infinity, so these are written as null.
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                sb.append("null");
            } else if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                sb.append((long) d).append(".0");
            } else {
                sb.append(d);
            }
        } else if (v instanceof Number || v instanceof Boolean) {
            // Integers, longs and booleans print their toString text.
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Object e : ((Map) v).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                if (!first) {
                    sb.append(',');
                }
                first = false;
                // Map keys of any type are written as their string form.
                writeJson(sb, String.valueOf(entry.getKey()));
                sb.append(':');
                writeJson(sb, entry.getValue());
            }
            sb.append('}');
        } else if (v instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object o : (Collection) v) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                writeJson(sb, o);
            }
            sb.append(']');
        } else {
            // Anything else is passed through encode first, and the tagged map it returns is
            // written.
            writeJson(sb, encode(v));
        }
    }
}
