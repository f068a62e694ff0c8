// Stand-in for Compose foundation's text-classification context-menu item: the classification, which
// of its actions the item runs, and the icon shown.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public class TextClassificationData {
    public final TextClassification classificationResult;
    public final int actionIndex;
    public final Drawable iconDrawable;

    public TextClassificationData(TextClassification classificationResult, int actionIndex, Drawable iconDrawable) {
        this.classificationResult = classificationResult;
        this.actionIndex = actionIndex;
        this.iconDrawable = iconDrawable;
    }
}
