/*
 * Static pass-through helpers over platform APIs. Most forward one call to a DisplayCutout, Looper
 * or Icon. createTextClassifier builds a text classification session whose widget type comes from
 * a TextWidgetKind ordinal.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class DisplayCutoutHelper {
    public static Handler createAsyncHandler(final Looper looper) {
        return Handler.createAsync(looper);
    }

    public static List getBoundingRects(final DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * The argument is cast to Icon, so passing any other type throws ClassCastException.
     */
    public static int getIconResId(final Object o) {
        return ((Icon) o).getResId();
    }

    public static int getSafeInsetBottom(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static TextClassifier createTextClassifier(final Context context, final TextWidgetKind widgetKind) {
        final TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        // Ordinal 0 selects "edittext" and ordinal 1 selects "textview". Any other ordinal calls
        // Log3.noWhenBranch and returns null without creating a session.
        final int ordinal = widgetKind.ordinal();
        String s;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Log3.noWhenBranch();
                return null;
            }
            s = "textview";
        }
        else {
            s = "edittext";
        }
        // The session context pairs the app's own package name with the chosen widget type string.
        final String packageName = context.getPackageName();
        return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, s).build());
    }
}
