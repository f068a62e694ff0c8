/*
 * Bundles several unrelated behaviours into one class and picks among some of them with the byte
 * field variant. Most members are thin wrappers around the native Core geometry engine. They
 * reshape points, planes and lists into flat arrays, call one Core method, and turn any
 * RuntimeException into a ModelException carrying the engine's message or a generic one. The rest
 * are standalone helpers: URL percent-decoding, canonicalizing and query splitting; protocol-name
 * encoding; typeface resolution; key-to-edit-action mapping; reading the current time; and
 * hit-test policy hooks. Only now, keyToAction and resolveTypeface read variant. They branch on
 * 13, 15 and 27 respectively, and every other value takes their default branch.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.rm.parrotmetric.Core;

import java.io.EOFException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Implements four interfaces at once; which members matter depends on the role an instance is used
 * in, and three methods also depend on variant.
 */
public class DataReader implements GeometryKernel, ContextKey, OffsetMapping, HitTestPolicy {
    // Selects which of the merged behaviours this instance provides.
    public final byte variant;

    /**
     * Both arguments are ignored; 17 matches none of the switch cases, so an instance built here
     * always takes the default branch of every variant-dependent method.
     */
    public DataReader(int first, int second) {
        variant = 17;
    }

    /**
     * Places a moved copy of a body for a mirror or pattern step: the body moved by matrix (a 4x4,
     * row-major), under the step's id, labelled by recipe ("m" a mirror, "p0".. the pattern copies).
     */
    public long read(int stepId, long body, double[] matrix, String recipe) {
        // Calls Core directly with no ModelException wrapping, so engine failures surface as
        // whatever Core throws; transform below makes the same call with the wrapping.
        return Core.transform(stepId, body, matrix, recipe);
    }

    public static boolean isDalvik() {
        // Calling equals on the literal means a missing property (null) simply yields false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * True only when a '%' at pos is followed by two hex digits and all three chars lie before
     * limit; for "a%2Fb" with pos 1, limit 5 gives true, but limit 3 gives false because end (3)
     * is not below it.
     */
    public static boolean isPercentEncoded(int pos, int limit, String s) {
        int end = pos + 2;
        // The end < limit test runs first, so charAt never reads a position at or past limit.
        return end < limit && s.charAt(pos) == '%' && TextUtil.parseHexDigit(s.charAt(pos + 1)) != -1
                && TextUtil.parseHexDigit(s.charAt(end)) != -1;
    }

    // Set bits in flags select the default value of the matching argument.
    public static String percentDecode(String s, int pos, int limit, int flags) {
        // Bit 1 resets pos to 0, bit 2 sets limit to the whole length, and bit 4 turns off the
        // '+'-as-space rule, so flags 0 decodes '+' as a space.
        int plusIsSpace = 0;
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = s.length();
        }
        if ((flags & 4) == 0) {
            plusIsSpace = 1;
        }
        // Forces a NullPointerException for a null string before any scanning starts.
        s.getClass();
        int i = pos;
        // Fast path that scans for the first char needing decoding; if none is found, the loop
        // ends and the plain substring is returned without allocating a buffer.
        while (i < limit) {
            char c = s.charAt(i);
            if (c != '%' && (c != '+' || plusIsSpace == 0)) {
                i++;
                continue;
            }
            // The untouched prefix [pos, i) is copied as UTF-8, and the remainder is decoded into
            // raw bytes, so multi-byte escapes such as %C3%A9 join into one character when the
            // bytes are read back as UTF-8.
            ByteStream out = new ByteStream();
            out.writeUtf8Range(pos, i, s);
            while (i < limit) {
                int codePoint = s.codePointAt(i);
                int end;
                // 37 is '%', and it is decoded only when two more chars fit before limit; "%41"
                // gives high 4 and low 1, which is byte 0x41.
                if (codePoint == 37 && (end = i + 2) < limit) {
                    int high = TextUtil.parseHexDigit(s.charAt(i + 1));
                    int low = TextUtil.parseHexDigit(s.charAt(end));
                    if (high != -1 && low != -1) {
                        out.writeByte((high << 4) + low);
                        // end is i + 2, and the '%' counts one char, so i moves to i + 3, just
                        // past the second hex digit.
                        i = Character.charCount(codePoint) + end;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace != 0) {
                    out.writeByte(32);
                    i++;
                    continue;
                }
                // A '%' without two valid hex digits, or with too few chars left, lands here and
                // is copied through literally, as is any other code point.
                out.writeUtf8CodePoint(codePoint);
                i += Character.charCount(codePoint);
            }
            // Reads every buffered byte back as one UTF-8 string.
            return out.readString(out.size, TextCharsets.UTF_8);
        }
        // Reached only when the scan found nothing to decode.
        return s.substring(pos, limit);
    }

    public static ValuePair projectView(DataReader kernel, ArrayList bodies, Vector origin, Vector direction) {
        try {
            // The ray is sent as six values, origin x, y, z and then direction x, y, z.
            double[] ds = Core.INSTANCE.projectView(CollectionUtils.flattenAll(bodies),
                    new double[]{origin.x, origin.y, origin.z, direction.x, direction.y, direction.z}, true, -1.0);
            // The first list is parsed from the start of the result; the second is parsed from the
            // values after first.size() * 12 + 1, so three entries in the first list skip 37
            // values.
            ArrayList first = Conversions.toMatrixList(ds);
            int start = first.size() * 12 + 1;
            int length = ds.length;
            Globals.checkCopyRange(length, ds.length);
            double[] rest = Arrays.copyOfRange(ds, start, length);
            rest.getClass();
            ArrayList second = Conversions.toMatrixList(rest);
            return new ValuePair(first, second);
        } catch (RuntimeException e) {
            // Any RuntimeException yields null instead of a ModelException, so callers must check
            // for null.
            return null;
        }
    }

    // Splits a query string into alternating names and values (null when a pair has no '=').
    public static ArrayList parseQuery(String s) {
        ArrayList result = new ArrayList<>();
        int ampersand;
        // The loop runs while pos <= length, so "" yields one pair ("", null) and "a=1&" yields
        // ("a", "1") followed by ("", null).
        for (int pos = 0; pos <= s.length(); pos = ampersand + 1) {
            ampersand = StringSearch.indexOf(s, '&', pos, 4);
            if (ampersand == -1) {
                ampersand = s.length();
            }
            int equals = StringSearch.indexOf(s, '=', pos, 4);
            // equals <= ampersand keeps an '=' from a later pair from being used: "a&b=2" gives
            // ("a", null) then ("b", "2").
            if (equals != -1 && equals <= ampersand) {
                // Only the first '=' splits a pair, so "a==b" gives name "a" and value "=b".
                result.add(s.substring(pos, equals));
                equals++;
                result.add(s.substring(equals, ampersand));
            } else {
                result.add(s.substring(pos, ampersand));
                result.add(null);
            }
        }
        return result;
    }

    /**
     * Returns the protocolName of each entry except HTTP_1_0, keeping input order.
     */
    public static ArrayList alpnProtocolNames(List protocols) {
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // Every element is cast to HttpProtocol, so a list holding anything else throws
            // ClassCastException.
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(filtered));
        int size = filtered.size();
        int i = 0;
        while (i < size) {
            Object o = filtered.get(i);
            i++;
            names.add(((HttpProtocol) o).protocolName);
        }
        return names;
    }

    /**
     * Supplies a context's data to a four-argument operation and narrows its Number result to a
     * long.
     */
    public static long evaluateWithContext(SolveContext context, QuadFunction operation) {
        PointColumns pointColumns = new PointColumns((List) context.points);
        SketchPlane plane = (SketchPlane) context.plane;
        // Arguments are the plane values (nine zeros when the context has no plane), the point
        // columns, the context index, and the names as a String array.
        return ((Number) operation.invoke(plane != null ? Conversions.toDoubleArray(plane) : new double[9], pointColumns,
                context.index, ((List) context.names).toArray(new String[0]))).longValue();
    }

    // Set bits in flags select the default value of the matching argument.
    public static String canonicalize(String s, int pos, int limit, String encodeSet, int flags) {
        // Bit 1 resets pos, bit 2 uses the full length, and bits 8, 0x10, 0x20 and 0x40 each
        // switch off one of alreadyEncoded, strict, plusIsSpace and unicodeAllowed, so flags 0
        // leaves all four on.
        int unicodeAllowed = 0;
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = s.length();
        }
        int alreadyEncoded;
        if ((flags & 8) != 0) {
            alreadyEncoded = 0;
        } else {
            alreadyEncoded = 1;
        }
        int strict;
        if ((flags & 0x10) != 0) {
            strict = 0;
        } else {
            strict = 1;
        }
        int plusIsSpace;
        if ((flags & 0x20) != 0) {
            plusIsSpace = 0;
        } else {
            plusIsSpace = 1;
        }
        if ((flags & 0x40) == 0) {
            unicodeAllowed = 1;
        }
        s.getClass();
        int i = pos;
        while (i < limit) {
            int codePoint = s.codePointAt(i);
            // A code point stays as it is only if it is printable (32 or more and not 127), is
            // ASCII unless unicodeAllowed, is absent from encodeSet, is a '%' only when
            // alreadyEncoded and either not strict or a valid escape, and is a '+' only when
            // plusIsSpace is off.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed != 0)
                    && !StringSearch.contains(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded != 0 && (strict == 0 || isPercentEncoded(i, limit, s)))
                    && (codePoint != 43 || plusIsSpace == 0)) {
                i += Character.charCount(codePoint);
                continue;
            }
            // At the first code point that needs changing, the prefix is copied unchanged and
            // everything from i onward is rewritten into the buffer.
            ByteStream out = new ByteStream();
            out.writeUtf8Range(pos, i, s);
            ByteStream encoded = null;
            int current;
            for (; i < limit; i += Character.charCount(current)) {
                current = s.codePointAt(i);
                // While alreadyEncoded is on, tab, LF, FF and CR (9, 10, 12, 13) are dropped
                // entirely; otherwise they are below 32 and get percent-encoded.
                if (alreadyEncoded == 0 || current != 9 && current != 10 && current != 12 && current != 13) {
                    if (current == 43 && plusIsSpace != 0) {
                        // With alreadyEncoded on, a '+' stays literal; otherwise it is written as
                        // the escape "%2B".
                        out.writeUtf8(alreadyEncoded != 0 ? "+" : "%2B");
                    } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed != 0)
                            && !StringSearch.contains(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded != 0 && (strict == 0 || isPercentEncoded(i, limit, s)))) {
                        out.writeUtf8CodePoint(current);
                    } else {
                        // A single scratch buffer is created lazily and reused for every code
                        // point that needs escaping.
                        if (encoded == null) {
                            encoded = new ByteStream();
                        }
                        // The code point is first written as UTF-8 and each resulting byte becomes
                        // '%' plus two hex digits: a space gives 20, and U+00E9 gives the bytes
                        // 0xC3 then 0xA9.
                        encoded.writeUtf8CodePoint(current);
                        while (!encoded.exhausted()) {
                            byte readByte = encoded.readByte();
                            out.writeByte(37);
                            char[] digits = HexChars.DIGITS;
                            // Masking with 0xff before shifting stops a negative byte from
                            // sign-extending: byte 0xC3 (-61) becomes 195, whose high nibble is
                            // 12.
                            out.writeByte(digits[(readByte & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[readByte & 0xf]);
                        }
                    }
                }
            }
            return out.readString(out.size, TextCharsets.UTF_8);
        }
        return s.substring(pos, limit);
    }

    // Each name is written as one length byte followed by its UTF-8 bytes.
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        ByteStream out = new ByteStream();
        // HTTP_1_0 entries are already removed by alpnProtocolNames, so they never reach the
        // output.
        ArrayList names = alpnProtocolNames(protocols);
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object o = names.get(i);
            i++;
            String name = (String) o;
            // The prefix is name.length(), a char count; a two-char ASCII name is written as the
            // byte 2 followed by its two bytes.
            out.writeByte(name.length());
            out.writeUtf8(name);
        }
        return out.readByteArray(out.size);
    }

    /**
     * Resolves a typeface from a family, a weight and a style, where style 1 means italic.
     */
    public static Typeface createTypefaceWithWeight(String familyName, FontWeightSpec weight, int style) {
        // The plain regular and bold cases with no family reuse the shared DEFAULT and
        // DEFAULT_BOLD instances rather than building new typefaces.
        if (style == 0 && Equality.areEqual(weight, FontWeightSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && Equality.areEqual(weight, FontWeightSpec.BOLD) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // A null family builds on Typeface.DEFAULT, while an empty family string still goes
        // through Typeface.create(familyName, 0); the exact weight is applied with italic set only
        // for style 1.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight,
                style == 1);
    }

    public static Typeface createTypeface(String familyName, FontWeightSpec weight, int style) {
        if (style == 0 && Equality.areEqual(weight, FontWeightSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // The weight and style are collapsed into one legacy Typeface style constant, so weights
        // between the buckets that helper uses are lost.
        int typefaceStyle = Conversions.typefaceStyle(weight, style);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, typefaceStyle);
        }
        // With no family name, the platform default typeface for that style is used.
        return Typeface.defaultFromStyle(typefaceStyle);
    }

    public static ModelFormat formatFromName(String name) {
        name.getClass();
        // The match is exact and case-sensitive, so "step" or "STL" both fall through to the Stl
        // default.
        switch (name) {
            case "3MF":
                return ModelFormat.ThreeMf;
            case "OBJ":
                return ModelFormat.Obj;
            case "IGES":
                return ModelFormat.Iges;
            case "STEP":
                return ModelFormat.Step;
            default:
                break;
        }
        return ModelFormat.Stl;
    }

    /**
     * Throws ModelException for engine failures; the outer catch passes any Throwable, including
     * that ModelException, to sneakyThrow unchanged, a pattern every wrapped method below repeats.
     */
    public long cutHole(int baseId, SketchPlane plane, ArrayList profile, double depth, double holeDepth, int matchTarget, double angleRad, double pick) {
        try {
            try {
                Core core = Core.INSTANCE;
                double[] doubleArray = Conversions.toDoubleArray(plane);
                ArrayList coordinates = new ArrayList<>();
                int size = profile.size();
                int i = 0;
                while (i < size) {
                    Object o = profile.get(i);
                    i++;
                    ValuePair pair = (ValuePair) o;
                    // Each pair must hold two Double values, and pairs are flattened in order as
                    // x, y, so [(1, 2), (3, 4)] becomes [1, 2, 3, 4].
                    CollectionOps.addAll(coordinates, ListOps.listOf(new Double[]{(Double) pair.first, (Double) pair.second}));
                }
                return core.holeTool(baseId, doubleArray, CollectionUtils.flatten(coordinates), depth, holeDepth, matchTarget, angleRad, pick);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                // The engine's message is kept when present; a null message is replaced by a
                // generic one.
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long importBody(int baseId, byte[] data, int format) {
        try {
            // A null byte array fails here before the engine is called.
            data.getClass();
            try {
                return Core.INSTANCE.importBody(baseId, data, format);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long addLip(int baseId, long body, String edgeNames, double pick, double lipDepth, double angleDeg, String lipType) {
        try {
            // A null edge-name string fails before the engine is called.
            edgeNames.getClass();
            try {
                return Core.INSTANCE.lipTool(baseId, body, edgeNames, pick, lipDepth, angleDeg, lipType);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long loft(int baseId, ArrayList profiles, boolean solid, double tolerance, SolveContext context) {
        try {
            // The points of all profiles are joined into one set of shared columns in profile
            // order.
            ArrayList points = new ArrayList<>();
            int size = profiles.size();
            int i = 0;
            while (i < size) {
                Object o = profiles.get(i);
                i++;
                CollectionOps.addAll(points, (Iterable) ((Selection2) o).points);
            }
            PointColumns pointColumns = new PointColumns(points);
            ArrayList regions = new ArrayList<>(CollectionSizes.sizeOrDefault(profiles));
            int size2 = profiles.size();
            int i2 = 0;
            while (i2 < size2) {
                Object o = profiles.get(i2);
                i2++;
                regions.add((RegionRef) ((Selection2) o).region);
            }
            // Holder is built from each profile's region, in profile order, and exposes them as
            // the sizes, ids and values arrays.
            Holder arrays = new Holder(regions);
            ArrayList planes = new ArrayList<>();
            int size3 = profiles.size();
            int i3 = 0;
            while (i3 < size3) {
                Object o = profiles.get(i3);
                i3++;
                // Each profile's plane values are appended in profile order and then flattened
                // into one array.
                double[] planeValues = Conversions.toDoubleArray((SketchPlane) ((Selection2) o).plane);
                CollectionOps.addAll(planes, new DoubleSeq(planeValues, (byte) 1));
            }
            double[] flatten = CollectionUtils.flatten(planes);
            int size4 = profiles.size();
            int[] pointCounts = new int[size4];
            // pointCounts[i] is profile i's share of the shared columns; profiles of 4 and 6
            // points give 10-entry columns and counts [4, 6].
            for (int i4 = 0; i4 < size4; i4++) {
                pointCounts[i4] = ((List) ((Selection2) profiles.get(i4)).points).size();
            }
            String defaultMessage = "That couldn't be done";
            // With no context, Core.loft is called directly and placeholders (nine zeros, empty
            // arrays, 0L, no names) fill the context arguments.
            if (context == null) {
                try {
                    return Core.INSTANCE.loft(baseId, flatten, pointCounts, pointColumns.xs, pointColumns.ys, pointColumns.zs, (int[]) arrays.sizes, (int[]) arrays.ids, (double[]) arrays.values, solid, tolerance, false, new double[9], new int[0], new int[0], new double[0], 0L, new String[0]);
                } catch (RuntimeException e) {
                    String message = e.getMessage();
                    throw new ModelException(message != null ? message : defaultMessage, 0);
                }
            }
            try {
                // With a context, LoftTask receives the prepared arrays and evaluateWithContext
                // supplies the context's plane values, point columns, index and names.
                return evaluateWithContext(context, new LoftTask(this, baseId, flatten, pointCounts, pointColumns, arrays, solid, tolerance));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message != null ? message : defaultMessage, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EditAction keyToAction(KeyEvent event) {
        byte variant = this.variant;
        EditAction shortcutAction = EditAction.SELECT_LINE_START;
        EditAction selectLineEnd = EditAction.SELECT_LINE_END;
        EditAction lineAction = EditAction.NEW_LINE;
        EditAction deletePrevChar = EditAction.DELETE_PREV_CHAR;
        // Variant 15 maps every key itself and returns null for any unmapped key; the default
        // branch tries its own tables first and then delegates to Globals.commonKeyMapping.
        switch (variant) {
            case 15:
                {
                    int metaState = KeyEventUtil.metaState(event);
                    EditAction redo = EditAction.REDO;
                    // metaState 10 is handled after this block, where only Z maps to REDO.
                    if (metaState != 10) {
                        EditAction copy = EditAction.COPY;
                        EditAction cut = EditAction.CUT;
                        EditAction paste = EditAction.PASTE;
                        // With metaState 2: C, Insert or numpad Insert give COPY; X gives CUT; A
                        // gives SELECT_ALL; Y gives REDO; Z gives UNDO; and V falls through to
                        // PASTE.
                        if (metaState == 2) {
                            long key = RectFactory.fromKeyCode(event.getKeyCode());
                            if (KeyCombos.matches(key, KeyCombos.KEY_C) || KeyCombos.matches(key, KeyCombos.INSERT) || KeyCombos.matches(key, KeyCombos.NUMPAD_INSERT)) {
                                return copy;
                            }
                            if (!KeyCombos.matches(key, KeyCombos.KEY_V)) {
                                if (KeyCombos.matches(key, KeyCombos.KEY_X)) {
                                    return cut;
                                }
                                if (KeyCombos.matches(key, KeyCombos.KEY_A)) {
                                    return EditAction.SELECT_ALL;
                                }
                                if (KeyCombos.matches(key, KeyCombos.KEY_Y)) {
                                    return redo;
                                }
                                if (KeyCombos.matches(key, KeyCombos.KEY_Z)) {
                                    return EditAction.UNDO;
                                }
                                return null;
                            }
                        } else if (metaState == 8) {
                            long key = RectFactory.fromKeyCode(event.getKeyCode());
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_LEFT) || KeyCombos.matches(key, KeyCombos.NUMPAD_LEFT)) {
                                return EditAction.SELECT_LEFT_CHAR;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_RIGHT) || KeyCombos.matches(key, KeyCombos.NUMPAD_RIGHT)) {
                                return EditAction.SELECT_RIGHT_CHAR;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_UP) || KeyCombos.matches(key, KeyCombos.NUMPAD_UP)) {
                                return EditAction.SELECT_UP;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_DOWN) || KeyCombos.matches(key, KeyCombos.NUMPAD_DOWN)) {
                                return EditAction.SELECT_DOWN;
                            }
                            if (KeyCombos.matches(key, KeyCombos.PAGE_UP) || KeyCombos.matches(key, KeyCombos.NUMPAD_PAGE_UP)) {
                                return EditAction.SELECT_PAGE_UP;
                            }
                            if (KeyCombos.matches(key, KeyCombos.PAGE_DOWN) || KeyCombos.matches(key, KeyCombos.NUMPAD_PAGE_DOWN)) {
                                return EditAction.SELECT_PAGE_DOWN;
                            }
                            if (KeyCombos.matches(key, KeyCombos.MOVE_HOME) || KeyCombos.matches(key, KeyCombos.NUMPAD_HOME)) {
                                return shortcutAction;
                            }
                            if (KeyCombos.matches(key, KeyCombos.MOVE_END) || KeyCombos.matches(key, KeyCombos.NUMPAD_END)) {
                                return selectLineEnd;
                            }
                            if (!KeyCombos.matches(key, KeyCombos.INSERT) && !KeyCombos.matches(key, KeyCombos.NUMPAD_INSERT)) {
                                return null;
                            }
                        } else {
                            // Any metaState other than 0, 2, 8 or 10 yields null in this variant.
                            if (metaState != 0) {
                                return null;
                            }
                            long key = RectFactory.fromKeyCode(event.getKeyCode());
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_LEFT) || KeyCombos.matches(key, KeyCombos.NUMPAD_LEFT)) {
                                return EditAction.LEFT_CHAR;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_RIGHT) || KeyCombos.matches(key, KeyCombos.NUMPAD_RIGHT)) {
                                return EditAction.RIGHT_CHAR;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_UP) || KeyCombos.matches(key, KeyCombos.NUMPAD_UP)) {
                                return EditAction.UP;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_DOWN) || KeyCombos.matches(key, KeyCombos.NUMPAD_DOWN)) {
                                return EditAction.DOWN;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DIRECTION_CENTER)) {
                                return EditAction.CENTER;
                            }
                            if (KeyCombos.matches(key, KeyCombos.PAGE_UP) || KeyCombos.matches(key, KeyCombos.NUMPAD_PAGE_UP)) {
                                return EditAction.PAGE_UP;
                            }
                            if (KeyCombos.matches(key, KeyCombos.PAGE_DOWN) || KeyCombos.matches(key, KeyCombos.NUMPAD_PAGE_DOWN)) {
                                return EditAction.PAGE_DOWN;
                            }
                            if (KeyCombos.matches(key, KeyCombos.MOVE_HOME) || KeyCombos.matches(key, KeyCombos.NUMPAD_HOME)) {
                                return EditAction.LINE_START;
                            }
                            if (KeyCombos.matches(key, KeyCombos.MOVE_END) || KeyCombos.matches(key, KeyCombos.NUMPAD_END)) {
                                return EditAction.LINE_END;
                            }
                            if (KeyCombos.matches(key, KeyCombos.ENTER) || KeyCombos.matches(key, KeyCombos.NUMPAD_ENTER)) {
                                return lineAction;
                            }
                            if (KeyCombos.matches(key, KeyCombos.BACKSPACE)) {
                                return deletePrevChar;
                            }
                            if (KeyCombos.matches(key, KeyCombos.DELETE)) {
                                return EditAction.DELETE_NEXT_CHAR;
                            }
                            // The dedicated PASTE key falls through to return PASTE, as V
                            // (metaState 2) and Insert (metaState 8) do.
                            if (!KeyCombos.matches(key, KeyCombos.PASTE)) {
                                if (KeyCombos.matches(key, KeyCombos.CUT)) {
                                    return cut;
                                }
                                if (KeyCombos.matches(key, KeyCombos.COPY)) {
                                    return copy;
                                }
                                if (KeyCombos.matches(key, KeyCombos.TAB)) {
                                    return EditAction.TAB;
                                }
                                return null;
                            }
                        }
                        return paste;
                    }
                    if (!KeyCombos.matches(RectFactory.fromKeyCode(event.getKeyCode()), KeyCombos.KEY_Z)) {
                        return null;
                    }
                    return redo;
                }
            default:
                {
                    int metaState = KeyEventUtil.metaState(event);
                    EditAction action;
                    // The first default table covers only metaState 9 and 1, mapping arrows to
                    // line-wise or document-wise moves; metaState 1 plus Backspace gives
                    // DELETE_FROM_LINE_START.
                    if (metaState == 9) {
                        long key = RectFactory.fromKeyCode(event.getKeyCode());
                        if (KeyCombos.matches(key, KeyCombos.DIRECTION_LEFT)) {
                            action = EditAction.SELECT_LINE_LEFT;
                        } else if (KeyCombos.matches(key, KeyCombos.DIRECTION_RIGHT)) {
                            action = EditAction.SELECT_LINE_RIGHT;
                        } else if (KeyCombos.matches(key, KeyCombos.DIRECTION_UP)) {
                            action = EditAction.SELECT_HOME;
                        } else if (KeyCombos.matches(key, KeyCombos.DIRECTION_DOWN)) {
                            action = EditAction.SELECT_END;
                        } else {
                            action = null;
                        }
                    } else if (metaState == 1) {
                        long key = RectFactory.fromKeyCode(event.getKeyCode());
                        if (KeyCombos.matches(key, KeyCombos.DIRECTION_LEFT)) {
                            action = EditAction.LINE_LEFT;
                        } else if (KeyCombos.matches(key, KeyCombos.DIRECTION_RIGHT)) {
                            action = EditAction.LINE_RIGHT;
                        } else if (KeyCombos.matches(key, KeyCombos.DIRECTION_UP)) {
                            action = EditAction.HOME;
                        } else if (KeyCombos.matches(key, KeyCombos.DIRECTION_DOWN)) {
                            action = EditAction.END;
                        } else if (KeyCombos.matches(key, KeyCombos.BACKSPACE)) {
                            action = EditAction.DELETE_FROM_LINE_START;
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    // Second table: Backspace gives DELETE_PREV_CHAR for metaState 0, 8 or 12 and
                    // DELETE_PREV_WORD for 2 or 10, while Enter keeps NEW_LINE for 0, 8, 2 or 10.
                    if (action == null) {
                        KeyMappingRef fallback = Globals.commonKeyMapping;
                        int metaState2 = KeyEventUtil.metaState(event);
                        long key = RectFactory.fromKeyCode(event.getKeyCode());
                        if (KeyCombos.matches(key, KeyCombos.BACKSPACE)) {
                            if (metaState2 == 0 || metaState2 == 8 || metaState2 == 12) {
                                lineAction = deletePrevChar;
                            } else if (metaState2 == 2 || metaState2 == 10) {
                                lineAction = EditAction.DELETE_PREV_WORD;
                            } else {
                                lineAction = null;
                            }
                        } else if (!KeyCombos.matches(key, KeyCombos.ENTER) && !KeyCombos.matches(key, KeyCombos.NUMPAD_ENTER) || metaState2 != 0 && metaState2 != 8 && metaState2 != 2 && metaState2 != 10) {
                            lineAction = null;
                        }
                        if (lineAction != null) {
                            action = lineAction;
                        } else {
                            // Third table: shortcutAction starts as SELECT_LINE_START and is
                            // reassigned below for each metaState case.
                            int metaState3 = KeyEventUtil.metaState(event);
                            if (metaState3 == 10) {
                                long key2 = RectFactory.fromKeyCode(event.getKeyCode());
                                if (KeyCombos.matches(key2, KeyCombos.DIRECTION_LEFT) || KeyCombos.matches(key2, KeyCombos.NUMPAD_LEFT)) {
                                    shortcutAction = EditAction.SELECT_LEFT_WORD;
                                } else if (KeyCombos.matches(key2, KeyCombos.DIRECTION_RIGHT) || KeyCombos.matches(key2, KeyCombos.NUMPAD_RIGHT)) {
                                    shortcutAction = EditAction.SELECT_RIGHT_WORD;
                                } else if (KeyCombos.matches(key2, KeyCombos.DIRECTION_UP) || KeyCombos.matches(key2, KeyCombos.NUMPAD_UP)) {
                                    shortcutAction = EditAction.SELECT_PREV_PARAGRAPH;
                                } else if (KeyCombos.matches(key2, KeyCombos.DIRECTION_DOWN) || KeyCombos.matches(key2, KeyCombos.NUMPAD_DOWN)) {
                                    shortcutAction = EditAction.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    shortcutAction = null;
                                }
                            } else if (metaState3 == 2) {
                                long key2 = RectFactory.fromKeyCode(event.getKeyCode());
                                if (KeyCombos.matches(key2, KeyCombos.DIRECTION_LEFT) || KeyCombos.matches(key2, KeyCombos.NUMPAD_LEFT)) {
                                    shortcutAction = EditAction.LEFT_WORD;
                                } else if (KeyCombos.matches(key2, KeyCombos.DIRECTION_RIGHT) || KeyCombos.matches(key2, KeyCombos.NUMPAD_RIGHT)) {
                                    shortcutAction = EditAction.RIGHT_WORD;
                                } else if (KeyCombos.matches(key2, KeyCombos.DIRECTION_UP) || KeyCombos.matches(key2, KeyCombos.NUMPAD_UP)) {
                                    shortcutAction = EditAction.PREV_PARAGRAPH;
                                } else if (KeyCombos.matches(key2, KeyCombos.DIRECTION_DOWN) || KeyCombos.matches(key2, KeyCombos.NUMPAD_DOWN)) {
                                    shortcutAction = EditAction.NEXT_PARAGRAPH;
                                } else if (KeyCombos.matches(key2, KeyCombos.KEY_H)) {
                                    shortcutAction = deletePrevChar;
                                } else if (KeyCombos.matches(key2, KeyCombos.DELETE)) {
                                    shortcutAction = EditAction.DELETE_NEXT_WORD;
                                } else if (KeyCombos.matches(key2, KeyCombos.BACKSLASH)) {
                                    shortcutAction = EditAction.DESELECT;
                                } else {
                                    shortcutAction = null;
                                }
                            } else if (metaState3 == 8) {
                                long key2 = RectFactory.fromKeyCode(event.getKeyCode());
                                // Home or numpad Home with metaState 8 skips both assignments, so
                                // shortcutAction keeps its initial SELECT_LINE_START.
                                if (!KeyCombos.matches(key2, KeyCombos.MOVE_HOME) && !KeyCombos.matches(key2, KeyCombos.NUMPAD_HOME)) {
                                    if (KeyCombos.matches(key2, KeyCombos.MOVE_END) || KeyCombos.matches(key2, KeyCombos.NUMPAD_END)) {
                                        shortcutAction = selectLineEnd;
                                    } else {
                                        shortcutAction = null;
                                    }
                                }
                            } else if (metaState3 == 1 && KeyCombos.matches(RectFactory.fromKeyCode(event.getKeyCode()), KeyCombos.DELETE)) {
                                shortcutAction = EditAction.DELETE_TO_LINE_END;
                            } else {
                                shortcutAction = null;
                            }
                            if (shortcutAction == null) {
                                // When no table matched, the shared mapping handles the event, and
                                // that instance's own variant decides which branch runs there.
                                action = ((DataReader) fallback.mapping).keyToAction(event);
                            } else {
                                action = shortcutAction;
                            }
                        }
                    }
                    return action;
                }
        }
    }

    public TimeInstant now() {
        switch (variant) {
            case 13:
                {
                    // Variant 13 reads java.time.Instant, which keeps sub-millisecond precision
                    // when the clock provides it.
                    Instant instant = Instant.now();
                    instant.getClass();
                    long epochSecond = instant.getEpochSecond();
                    // fromEpoch takes the nanosecond part first and the epoch seconds second.
                    return TimeInstants.fromEpoch(instant.getNano(), epochSecond);
                }
            default:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Floor division and floor modulo of the milliseconds by 1000.
                    long seconds = currentTimeMillis / 1000L;
                    // XOR with 1000 is negative only for negative millis; with a nonzero remainder
                    // the quotient is moved down, so -1500 ms gives -1 and then -2 seconds.
                    if ((currentTimeMillis ^ 0x3e8L) < 0L && seconds * 1000L != currentTimeMillis) {
                        seconds += -1L;
                    }
                    long millis = currentTimeMillis % 1000L;
                    // Seconds beyond either bound are clamped to TimeInstant.MIN or MAX.
                    return seconds < -31557014167219200L ? TimeInstant.MIN
                            : seconds > 31556889864403199L ? TimeInstant.MAX
                            : TimeInstants.fromEpoch((int) ((millis + (0x3e8L & ((millis ^ 0x3e8L) & (-millis | millis)) >> 63)) * 1000000L), seconds);
                }
        }
    }

    public long offsetSurface(int baseId, long body, ArrayList faces, double distance) {
        try {
            try {
                // Every face entry must be a String, or the toArray call throws
                // ArrayStoreException, which is then reported as a ModelException.
                return Core.INSTANCE.offsetSurface(baseId, body, (String[]) faces.toArray(new String[0]), distance);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public double overlapVolume(long first, long second) {
        try {
            try {
                return Core.INSTANCE.overlapVolume(first, second);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long patchSurface(int baseId, SketchPlane plane, ArrayList rings, List holeCounts) {
        try {
            holeCounts.getClass();
            // The ring points become coordinate columns, and the hole counts become the Holder
            // arrays passed next to them.
            PointColumns pointColumns = new PointColumns(rings);
            Holder arrays = new Holder(holeCounts);
            try {
                return Core.INSTANCE.patch(baseId, Conversions.toDoubleArray(plane), pointColumns.xs, pointColumns.ys, pointColumns.zs, (int[]) arrays.sizes, (int[]) arrays.ids, (double[]) arrays.values);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long patchEdges(int baseId, long body, ArrayList edges) {
        try {
            try {
                return Core.INSTANCE.patchEdges(baseId, body, (String[]) edges.toArray(new String[0]));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns one 12-value placement per position along the path.
    public ArrayList pathPlaces(SolveContext context, int mode, double step, boolean alignToPath, boolean flip) {
        try {
            try {
                PointColumns pointColumns = new PointColumns((List) context.points);
                Core core = Core.INSTANCE;
                SketchPlane plane = (SketchPlane) context.plane;
                double[] ds = core.pathPlaces(plane != null ? Conversions.toDoubleArray(plane) : new double[9], pointColumns.xs, pointColumns.ys, pointColumns.zs, context.index,
                        (String[]) ((List) context.names).toArray(new String[0]), mode, step, alignToPath, flip);
                // A null result from the engine is treated as an empty array, so no places are
                // returned.
                if (ds == null) {
                    ds = new double[0];
                }
                // Integer division by 12 drops any trailing partial group: 30 values give 2
                // places, covering values 0 to 23.
                IntRange range = Ranges.until(0, ds.length / 12);
                ArrayList places = new ArrayList<>(CollectionSizes.sizeOrDefault(range));
                Iterator iterator = range.iterator();
                // Relies on Ranges.until returning an iterator that is both an IndexRangeIterator
                // and an IndexIterator, since both casts are used.
                while (((IndexRangeIterator) iterator).hasMore) {
                    int start = ((IndexIterator) iterator).nextInt() * 12;
                    int end = start + 12;
                    Globals.checkCopyRange(end, ds.length);
                    double[] place = Arrays.copyOfRange(ds, start, end);
                    place.getClass();
                    places.add(place);
                }
                return places;
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long solveOffset(int baseId, SolveContext context, double realDistance, double fallback) {
        try {
            try {
                // A null context fails inside evaluateWithContext as a RuntimeException and is
                // therefore reported as a ModelException.
                return evaluateWithContext(context, new OffsetTask(this, baseId, realDistance, fallback));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long createPrimitive(int baseId, SketchPlane plane, int kind, double p1, double p2, double p3, double p4, double p5) {
        try {
            // A null plane fails before the engine is called.
            plane.getClass();
            try {
                return Core.INSTANCE.primitive(baseId, Conversions.toDoubleArray(plane), kind, p1, p2, p3, p4, p5);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public double[] properties(long body) {
        try {
            try {
                return Core.INSTANCE.properties(body);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Release and retain forward the handle to Core without the ModelException wrapping.
     */
    public void release(long handle) {
        Core.INSTANCE.release(handle);
    }

    public void retain(long handle) {
        Core.INSTANCE.retain(handle);
    }

    public long revolve(int baseId, SketchPlane plane, ArrayList profile, List sizes, double angle, double axisStart, double axisEnd, double offset, double twist) {
        try {
            sizes.getClass();
            PointColumns pointColumns = new PointColumns(profile);
            Holder arrays = new Holder(sizes);
            try {
                // Coordinates go as three parallel columns, followed by the Holder arrays built
                // from sizes.
                return Core.INSTANCE.revolve(baseId, Conversions.toDoubleArray(plane), pointColumns.xs, pointColumns.ys, pointColumns.zs, (int[]) arrays.sizes, (int[]) arrays.ids, (double[]) arrays.values,
                        angle, axisStart, axisEnd, offset, twist);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long rib(int baseId, long target, SketchPlane plane, ArrayList profile, double pick, boolean flip, boolean mirror) {
        try {
            PointColumns pointColumns = new PointColumns(profile);
            try {
                return Core.INSTANCE.rib(baseId, target, Conversions.toDoubleArray(plane), pointColumns.xs, pointColumns.ys, pointColumns.zs, pick, flip, mirror);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long sculptedBody(int baseId, byte[] data, long target) {
        try {
            data.getClass();
            try {
                return Core.INSTANCE.sculptedBody(baseId, data, target);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List separate(int baseId, long body) {
        try {
            try {
                // The engine's array of results is converted into a List.
                return ArrayUtil.toList(Core.INSTANCE.separate(baseId, body));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void noOp(StateSlot spline, int index, int oldTargetSize) {}

    public double[] shapeOf(long body, String kind, boolean isHole) {
        kind.getClass();
        // Calls the engine without the ModelException wrapping, so engine errors pass through as
        // thrown.
        return Core.INSTANCE.shapeOf(body, kind, isHole);
    }

    @Override
    public boolean accepts(ModifierNode modifierNode) {
        return false;
    }

    public long snapFit(int baseId, SketchPlane plane, ArrayList profile, Vector origin, SnapParams params, boolean cantileverX, String prefix) {
        try {
            try {
                Core core = Core.INSTANCE;
                double[] doubleArray = Conversions.toDoubleArray(plane);
                ArrayList coordinates = new ArrayList<>();
                int size = profile.size();
                int i = 0;
                while (i < size) {
                    Object o = profile.get(i);
                    i++;
                    ValuePair pair = (ValuePair) o;
                    // The profile is flattened the same way as in cutHole, two Double values per
                    // pair.
                    CollectionOps.addAll(coordinates, ListOps.listOf(new Double[]{(Double) pair.first, (Double) pair.second}));
                }
                // The origin is sent as three values, and the six SnapParams values are passed in
                // order value0 to value5.
                return core.snapFitTool(baseId, doubleArray, CollectionUtils.flatten(coordinates), new double[]{origin.x, origin.y, origin.z}, params.value0, params.value1, params.value2, params.value3, params.value4, params.value5,
                        cantileverX, prefix);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getPriority() {
        return 8;
    }

    public List split(int baseId, long target, Vector start, Vector end) {
        try {
            start.getClass();
            try {
                // The cut line goes as six values, start x, y, z and then end x, y, z; only start
                // is null-checked explicitly.
                return ArrayUtil.toList(Core.INSTANCE.split(baseId, target, new double[]{start.x, start.y, start.z, end.x, end.y, end.z}));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean acceptsAny(ModifierNode modifierNode) {
        // Reports whether the semantics found for the node count as set according to
        // Conversions.isSet.
        return Conversions.isSet(SemanticsLookup.find(Globals.nodeOf(modifierNode), false));
    }

    public List splitBy(int baseId, long target, long tool) {
        try {
            try {
                return ArrayUtil.toList(Core.INSTANCE.splitBy(baseId, target, tool));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Hit tests always use the touch pointer type (1).
    @Override
    public void writeFrame(TreeNode node, long position, HitResults results, int pointerType, boolean inLayer) {
        CoordinatorChain chain = node.nodes;
        Coordinator outer = chain.outerCoordinator;
        // The position is converted into the outer coordinator's local space before the semantics
        // hit test runs.
        long local = outer.fromParentPosition(position);
        chain.outerCoordinator.hitTest(Coordinator.SEMANTICS_SOURCE, local, results, 1, inLayer);
    }

    public long stitch(int baseId, ArrayList bodies) {
        try {
            try {
                // All bodies are flattened into one array for a single engine call.
                return Core.INSTANCE.stitch(baseId, CollectionUtils.flattenAll(bodies));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean interceptsHit(HitResults results, TreeNode node) {
        return false;
    }

    public long surfaceFromLines(int baseId, SketchPlane plane, ArrayList lines, boolean closed, double thickness, double tolerance, List limits, double extension) {
        try {
            plane.getClass();
            PointColumns pointColumns = new PointColumns(lines);
            try {
                // limits must hold at least four Number elements, read in order 0 to 3; a shorter
                // list throws IndexOutOfBoundsException, which is reported as a ModelException.
                return Core.INSTANCE.surfaceFromLines(baseId, Conversions.toDoubleArray(plane), pointColumns.xs, pointColumns.ys, pointColumns.zs, closed, thickness, tolerance,
                        ((Number) limits.get(0)).doubleValue(), ((Number) limits.get(1)).doubleValue(),
                        ((Number) limits.get(2)).doubleValue(), ((Number) limits.get(3)).doubleValue(), extension);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean shouldHitTestChildren(TreeNode node) {
        SemanticsConfig config = node.collapsedSemantics();
        // Children are hit-tested unless the node has collapsed semantics with clearing set; a
        // node with no config returns true.
        return !(config != null && config.clearing);
    }

    public long sweep(int baseId, SketchPlane plane, ArrayList profile, List sizes, SolveContext context) {
        try {
            sizes.getClass();
            PointColumns pointColumns = new PointColumns(profile);
            Holder arrays = new Holder(sizes);
            try {
                // SweepTask receives the plane, columns and arrays, and evaluateWithContext
                // supplies the context data.
                return evaluateWithContext(context, new SweepTask(this, baseId, plane, pointColumns, arrays));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public double[] pointAlongEdge(long body, String name, double t) {
        name.getClass();
        // The edge name is null-checked, then the call goes straight to the engine without
        // wrapping.
        return Core.INSTANCE.alongEdge(body, name, t);
    }

    public long transform(int baseId, long body, double[] matrix16, String recipe) {
        try {
            // A null matrix fails before the engine is called.
            matrix16.getClass();
            try {
                return Core.INSTANCE.transform(baseId, body, matrix16, recipe);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public double[] bounds(long body) {
        try {
            try {
                return Core.INSTANCE.bounds(body);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both directions of the offset mapping return the offset unchanged.
     */
    @Override
    public int identity(int offset) {
        return offset;
    }

    @Override
    public int passThrough(int offset) {
        return offset;
    }

    public Vector bodyCentre(long body) {
        try {
            try {
                double[] ds = Core.INSTANCE.bodyCentre(body);
                // A result shorter than three values throws ArrayIndexOutOfBoundsException, which
                // is then reported as a ModelException.
                return new Vector(ds[0], ds[1], ds[2]);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long coil(int baseId, SketchPlane plane, double pitch, double turns, double diameter, double wireDiameter, double tipScale, double taper, boolean reverse) {
        try {
            plane.getClass();
            try {
                return Core.INSTANCE.coil(baseId, Conversions.toDoubleArray(plane), pitch, turns, diameter, wireDiameter, tipScale, taper, reverse);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long combine(int baseId, long left, long right, IntersectMode mode) {
        try {
            mode.getClass();
            try {
                Core core = Core.INSTANCE;
                int i = mode.ordinal();
                // The mode ordinal becomes the engine code: 2 gives 1, 3 gives 2, and every other
                // ordinal gives 0.
                int intValue = i != 2 ? i != 3 ? 0 : 2 : 1;
                return core.combine(baseId, left, right, intValue);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Typeface resolveTypeface(FontFamilyName family, FontWeightSpec weight, int style) {
        switch (variant) {
            case 27:
                return createTypefaceWithWeight(family.name, weight, style);
            default:
                {
                    String name = family.name;
                    // The weight is bucketed by hundreds; with 0–1 giving "-thin", 2–3 "-light", 5
                    // "-medium" and 8–10 "-black", while 4, 6, 7 and all others get no suffix, a
                    // family at weight 300 becomes "family-light".
                    int weightClass = weight.weight / 100;
                    if (weightClass >= 0 && weightClass < 2) {
                        name = name.concat("-thin");
                    } else if (2 <= weightClass && weightClass < 4) {
                        name = name.concat("-light");
                    } else if (weightClass != 4) {
                        if (weightClass == 5) {
                            name = name.concat("-medium");
                        } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                            name = name.concat("-black");
                        }
                    }
                    // An empty name, with no suffix added, skips the suffix lookup entirely.
                    int length = name.length();
                    Typeface typeface = null;
                    if (length != 0) {
                        Typeface candidate = createTypeface(name, weight, style);
                        // Only use the suffixed family if it resolved to something other than a default typeface.
                        if (!Equality.areEqual(candidate, Typeface.create(Typeface.DEFAULT, Conversions.typefaceStyle(weight, style)))
                                && !Equality.areEqual(candidate, createTypeface(null, weight, style))) {
                            typeface = candidate;
                        }
                    }
                    // When no distinct suffixed typeface was found, the plain family is used with
                    // the weight and style.
                    return typeface == null ? createTypeface(family.name, weight, style) : typeface;
                }
        }
    }

    public long extrude(int baseId, SketchPlane plane, ArrayList profile, List sizes, double distance, double taper, double twist, double scale) {
        try {
            // Plane and sizes are null-checked before the columns and arrays are built.
            plane.getClass();
            sizes.getClass();
            PointColumns pointColumns = new PointColumns(profile);
            Holder arrays = new Holder(sizes);
            try {
                return Core.INSTANCE.extrude(baseId, Conversions.toDoubleArray(plane), pointColumns.xs, pointColumns.ys, pointColumns.zs, (int[]) arrays.sizes, (int[]) arrays.ids, (double[]) arrays.values,
                        distance, taper, twist, scale);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List faceNames(long body) {
        try {
            try {
                // The engine's face-name array is converted into a list of strings.
                return ArrayUtil.toStringList(Core.INSTANCE.faceNames(body));
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public double[] facePlane(long body, String faceName) {
        try {
            // A null face name fails before the engine is called.
            faceName.getClass();
            try {
                return Core.INSTANCE.facePlane(body, faceName);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long gear(int baseId, SketchPlane plane, double module, double toothCount, double depth, double width, int helixAngle, double backlash, double boreDiameter, double hubDiameter,
            boolean useHub, double twoD, double reliefAngle) {
        try {
            // A null plane fails before the engine is called, and all other parameters pass
            // through unchanged.
            plane.getClass();
            try {
                return Core.INSTANCE.gear(baseId, Conversions.toDoubleArray(plane), module, toothCount, depth, width, helixAngle, backlash, boreDiameter, hubDiameter, useHub, twoD, reliefAngle);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                throw new ModelException(message == null ? "That couldn't be done" : message, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo has its signatures
        // filled in; an unknown package throws NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    public void setDisplayBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // The rectangle always starts at 0, 0 and spans the width and height in pixels from the
        // view's resources, whatever the view's own position.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public DataReader(byte b) {
        // Pass 13, 15 or 27 to select the variant-specific branches of now, keyToAction or
        // resolveTypeface.
        variant = b;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), as the
        // method never returns normally.
        throw (T) thrown;
    }
}
