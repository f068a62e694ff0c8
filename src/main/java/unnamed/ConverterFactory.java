/*
 * A single callback class whose invoke picks one of several value conversions according to the
 * type byte. The conversions are boolean identity, color to four floats, packed offset to vector
 * and back, fixed default results, a view's parent lookup, a back-pressed owner read from a view
 * tag, a transition spec choice, and a packed size reduced to its width. The shared constants fix
 * types 0 to 11, and the transition constructor fixes type 12. Types 13 and above are reachable
 * only through the public int/byte constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.rm.parrotmetric.R;

public final class ConverterFactory extends nt0 implements ValueCallback {
    /**
     * Each constant passes 1 to the superclass and fixes a type code from 0 to 11, matching its
     * position in this list.
     */
    public static final ConverterFactory BOOLEAN_PASSTHROUGH = new ConverterFactory(1, (byte) 0);
    public static final ConverterFactory BOOLEAN_CONVERTER = new ConverterFactory(1, (byte) 1);
    public static final ConverterFactory RECT_TO_FOUR_FLOATS = new ConverterFactory(1, (byte) 2);
    public static final ConverterFactory OFFSET_TO_VECTOR = new ConverterFactory(1, (byte) 3);
    public static final ConverterFactory VECTOR_TO_OFFSET = new ConverterFactory(1, (byte) 4);
    public static final ConverterFactory SIZE_CONVERTER = new ConverterFactory(1, (byte) 5);
    public static final ConverterFactory TEXT_RANGE_CONVERTER = new ConverterFactory(1, (byte) 6);
    public static final ConverterFactory DRAW_STATE_CONVERTER = new ConverterFactory(1, (byte) 7);
    public static final ConverterFactory VIEW_CONVERTER = new ConverterFactory(1, (byte) 8);
    public static final ConverterFactory SURFACE_CONVERTER = new ConverterFactory(1, (byte) 9);
    public static final ConverterFactory VIEW_PARENT_CONVERTER = new ConverterFactory(1, (byte) 10);
    public static final ConverterFactory TREE_OWNER_CONVERTER = new ConverterFactory(1, (byte) 11);
    public final byte type;

    /**
     * Both spec arguments are ignored; the only effect is to select type 12.
     */
    public ConverterFactory(EnterTransitionSpec ignored, ExitTransitionSpec ignored2) {
        super(1);
        this.type = (byte) 12;
    }

    @Override
    public final Object invoke(Object obj) {
        Object exitState;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                return bool2;
            case 2:
                // The color is first converted into CONVERSION_SPACE, and only then split, so the
                // components are read in that space; the result's order is alpha, red, green,
                // blue.
                long color = ColorValue.convert(((ColorValue) obj).packed, ColorSpaces.CONVERSION_SPACE);
                float red = ColorValue.getRed(color);
                float green = ColorValue.getGreen(color);
                float blue = ColorValue.getBlue(color);
                float alpha = ColorValue.getAlpha(color);
                return new FourFloats(alpha, red, green, blue);
            case 3:
                long j2 = ((PackedOffset) obj).packed;
                // Float bits for x sit in the high 32 bits and y in the low 32 bits; for example,
                // 0x3F80000040000000 gives x 1.0 and y 2.0.
                return new Vector2(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 0xffffffffL)));
            case 4:
                Vector2 vector = (Vector2) obj;
                return new PackedOffset(p90.j(vector.x, vector.y));
            case 5:
                // The input is ignored, and a fresh RectInput is created on every call.
                return RectInput.create(0.0f, 0.0f, null, 7);
            case 6:
                PackedSize it = (PackedSize) obj;
                long packed = it.packed;
                // The size is returned as it came in.
                return it;
            case 7:
                return TransitionSpec.DEFAULT;
            case 8:
                return ve2.a;
            case 9:
                // Draws on the given layer with ColorValue.blue and returns Unit.
                AttachedLayer.drawRectDefault((AttachedLayer) obj, ColorValue.blue, 0L, 0L, null, 126);
                return ve2.a;
            case 10:
                ViewParent parent = ((View) obj).getParent();
                // The result is null when the parent is missing or is not itself a View.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 11:
                // The tag is read under the view-tree back-pressed-dispatcher id; the result is
                // null when the tag is missing or has another type.
                Object tag = ((View) obj).getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag instanceof OnBackPressedOwner) {
                    return (OnBackPressedOwner) tag;
                }
                return null;
            case 12:
                TransitionSegment transition = (TransitionSegment) obj;
                f80 enterExitState = f80.PreEnter;
                f80 enterExitState2 = f80.Visible;
                // All three branches pick TransitionSpec.NONE, so the enter/exit pair does not
                // change the result.
                if (transition.contains(enterExitState, enterExitState2)) {
                    exitState = TransitionSpec.NONE;
                } else if (transition.contains(enterExitState2, f80.PostExit)) {
                    exitState = TransitionSpec.NONE;
                } else {
                    exitState = TransitionSpec.NONE;
                }
                return exitState;
            case 13:
                // keeps the width in the high 32 bits and zeroes the height
                long m = (long) (int) (((PackedSize) obj).packed >> 32) << 32 | 0 & 0xffffffffL;
                return new PackedSize(m);
            default:
                // Same as case 13: for example, 0x0000006400000032 becomes 0x0000006400000000.
                long j3 = (long) (int) (((PackedSize) obj).packed >> 32) << 32 | 0 & 0xffffffffL;
                return new PackedSize(j3);
        }
    }

    public ConverterFactory(int i, byte b) {
        super(i);
        this.type = b;
    }
}
