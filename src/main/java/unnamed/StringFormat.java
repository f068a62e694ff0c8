package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Helpers the compiler outlined from data classes and string templates, merged into one holder:
 * toString builders ("Name(a=" + a + ", b=" + b ...), hashCode steps ((acc + hash(v)) * 31) and
 * the point on a circle at an angle. The other names of this holder extend it.
 * Hash steps come in two argument orders, (value, acc, mult) and (acc, mult, value), as callers
 * wrote them; both give (acc + hash(value)) * mult.
 */
public class StringFormat {
    protected StringFormat() {
    }

    // ---- toString builders ----

    /** new StringBuilder(prefix + a + mid + b + tail), left open for more fields. */
    public static StringBuilder startBuilder(String prefix, Object a, String mid, Object b, String tail) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(a);
        sb.append(mid);
        sb.append(b);
        sb.append(tail);
        return sb;
    }

    public static StringBuilder begin(String prefix, Object a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    public static StringBuilder beginWithInt(String prefix, int a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    public static StringBuilder build(String prefix, Object a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    public static StringBuilder builder(String prefix, Object a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    public static StringBuilder builderOf(String prefix, Object a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    public static StringBuilder describe(String prefix, Object a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    public static StringBuilder format(String prefix, Object a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    public static StringBuilder concatBuilder(String prefix, Object a, String mid, Object b, String tail) {
        return startBuilder(prefix, a, mid, b, tail);
    }

    /** sb + a + mid + b + tail. */
    public static StringBuilder appendPair(StringBuilder sb, Object a, String mid, Object b, String tail) {
        sb.append(a);
        sb.append(mid);
        sb.append(b);
        sb.append(tail);
        return sb;
    }

    public static StringBuilder appendFloats(StringBuilder sb, float a, String mid, float b, String tail) {
        sb.append(a);
        sb.append(mid);
        sb.append(b);
        sb.append(tail);
        return sb;
    }

    public static StringBuilder join(StringBuilder sb, Object a, String mid, Object b, String tail) {
        return appendPair(sb, a, mid, b, tail);
    }

    /** sb + label + value + tail. */
    public static StringBuilder appendDouble(StringBuilder sb, String label, double value, String tail) {
        sb.append(label);
        sb.append(value);
        sb.append(tail);
        return sb;
    }

    public static StringBuilder appendField(StringBuilder sb, String label, Object value, String tail) {
        sb.append(label);
        sb.append(value);
        sb.append(tail);
        return sb;
    }

    /** sb + value + tail, as the finished string. */
    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    // ---- string templates ----

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String format(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** prefix + value + suffix. */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + a + mid + b, e.g. ("Changed " 3 ", added " 2). */
    public static String format(int a, int b, String prefix, String mid) {
        return prefix + a + mid + b;
    }

    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String joinCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String outOfBounds(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    // ---- hashCode steps: (acc + hash(value)) * mult ----

    public static int combine(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int hashInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int combine(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int hash(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int hashBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int hashCombineBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int mixBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int combineFloat(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }

    public static int hashFloat(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }

    public static int mixHash(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }

    public static int hashLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int mixLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int mix(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int combineDouble(double value, int acc, int mult) {
        return (acc + Double.hashCode(value)) * mult;
    }

    public static int hashDouble(double value, int acc, int mult) {
        return (acc + Double.hashCode(value)) * mult;
    }

    public static int mixDouble(double value, int acc, int mult) {
        return (acc + Double.hashCode(value)) * mult;
    }

    public static int hashStep(double value, int acc, int mult) {
        return (acc + Double.hashCode(value)) * mult;
    }

    public static int hashObject(Object value, int acc, int mult) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int hashList(Object value, int acc, int mult) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int hashCombineList(Object value, int acc, int mult) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int mixList(Object value, int acc, int mult) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int mixObject(Object value, int acc, int mult) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int combineString(int acc, int mult, Object value) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int hashString(int acc, int mult, Object value) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int hashCombine(int acc, int mult, Object value) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int mix(int acc, int mult, Object value) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    public static int mixString(int acc, int mult, Object value) {
        return (acc + Objects.hashCode(value)) * mult;
    }

    // ---- points on a circle ----

    /** x of the point at angle (radians) on the circle of the given radius around centreX. */
    public static double polarX(double angle, double radius, double centreX) {
        return centreX + radius * Math.cos(angle);
    }

    /** y of the point at angle (radians) on the circle of the given radius around centreY. */
    public static double polarY(double angle, double radius, double centreY) {
        return centreY + radius * Math.sin(angle);
    }

    public static double offsetX(double angle, double radius, double centreX) {
        return polarX(angle, radius, centreX);
    }

    public static double offsetY(double angle, double radius, double centreY) {
        return polarY(angle, radius, centreY);
    }

    public static double arcY(double angle, double radius, double centreY) {
        return polarY(angle, radius, centreY);
    }

    /** Adds the point (x, y) to the list as a Pair of Doubles. */
    public static void addPoint(double x, double y, ArrayList points) {
        points.add(new ValuePair(Double.valueOf(x), Double.valueOf(y)));
    }

    // ---- checks ----

    /** The value, which must not be null (Kotlin's `!!`). */
    public static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T get(T value) {
        return check(value);
    }

    /** A value text a tool keeps: anything but blank. */
    public static boolean isValid(String text) {
        return !kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Sets the layout node's composite key hash the way Compose's Updater.set does for it: only
     * when inserting or when the remembered hash differs, then the block applies it to the node.
     */
    public static void updateHash(int hash, UiComposer composer, Object block, UiComposer applier) {
        Integer value = Integer.valueOf(hash);
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            applier.apply(value, block);
        }
    }

    /**
     * The finally of an inlined withTransform: restores the canvas saved before the transform and
     * puts back the size read then.
     */
    public static void rollback(Canvas drawContext, long previousSize) {
        drawContext.lock().restore();
        drawContext.scope.setSize(previousSize);
    }
}
