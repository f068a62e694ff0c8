package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * kotlin.jvm.internal.TypeIntrinsics (arity checks before casting to a function type, mutable
 * collection casts), kotlin.Result helpers of the coroutines library, and small Android helpers
 * (bundleOf, Matrix.setFrom), merged by R8 into one holder.
 */
public class DebugTool {
    /** Compose's RectangleShape (a shape with square corners). */
    public static final CornerShape rectShape = CornerShape.RECTANGLE;
    public static final CornerShape defaultShape = CornerShape.RECTANGLE;
    /** The text sheet's two buttons' labels (SketchDimensionsContent: Cancel, and Done to place the text). */
    public static final ButtonKit.TextContent cancelLabel = new ButtonKit.TextContent("Cancel");
    public static final ButtonKit.TextContent confirmLabel = new ButtonKit.TextContent("Done");
    /** The text context menu's separator item (what a TextContextMenuSeparator entry adds). */
    public static final Applier ICON = MenuSeparator.ITEM;

    protected DebugTool() {
    }

    /** The value, after checking that it is a function of the given arity (or null). */
    public static Object check(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static Object checkArity(int arity, Object function) {
        return check(arity, function);
    }

    public static Object markArity(int arity, Object function) {
        return check(arity, function);
    }

    public static void throwCce(Object value, String requestedClassName) {
        kotlin.jvm.internal.TypeIntrinsics.throwCce(value, requestedClassName);
    }

    public static Map toMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }

    /** Result.success(value): a successful result is the value itself. */
    public static Object success(Object value) {
        return value;
    }

    /** A job's final state as a Result: a failure for CompletedExceptionally, else the value. */
    public static Object toResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /** androidx.core bundleOf(pairs): each (key, value) pair put with its value's type. */
    public static Bundle toBundle(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
            } else if (value instanceof Parcelable[]) {
                bundle.putParcelableArray(key, (Parcelable[]) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** android.graphics.Matrix.setFrom(a 4x4 Compose matrix, column-major values). */
    public static void setFromValues(android.graphics.Matrix matrix, float[] v) {
        matrix.setValues(new float[]{v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }
}
