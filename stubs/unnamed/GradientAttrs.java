// Stand-in for androidx.core's GradientColor and GradientColorItem styleables: the framework
// attributes a <gradient> and its <item>s are read with, in the index order the reader uses.
package unnamed;

public final class GradientAttrs {
    public static final int[] GRADIENT_COLOR = {
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
        android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
        android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
    };
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};

    private GradientAttrs() {
    }
}
