// Stand-in for an R8 lambda class of Compose foundation's text context menu: kind 21 is the click
// of a text-classification item without a RemoteAction, which starts the classification's intent.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

public final class ActionIntentor implements Action2 {
    public final Context context;
    public final TextClassification classification;
    public final byte kind;

    public ActionIntentor(Context context, TextClassification classification, byte kind) {
        this.context = context;
        this.classification = classification;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object a() {
        if (kind != 21) {
            throw new UnsupportedOperationException("ActionIntentor kind " + kind + ": only the classification click (21) is known");
        }
        Intent intent = classification.getIntent();
        if (intent != null) {
            context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
