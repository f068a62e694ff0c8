package unnamed;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Two lambdas over one text, picked by kind. Kind 1 is the place-the-file callback of a text
 * export (ActionTask's Parameters.csv): given the ActivityUriPair the user picked, it writes the
 * text there as UTF-8, replacing what the file held, and answers whether it was written. Kind 12
 * is a composable content slot (Composer, $changed) that shows the text, as the label of a
 * clickable row. Any other kind runs as kind 12.
 */
public final class TextContent implements ValueCallback, BinaryLambda {
    public final String text;
    public final byte kind;

    public TextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        ActivityUriPair pair = (ActivityUriPair) target;
        try {
            // Mode "wt" truncates, so a shorter export leaves no bytes of an older file behind.
            OutputStream out = pair.activity.getContentResolver().openOutputStream(pair.uri, "wt");
            if (out == null) {
                return Boolean.FALSE;
            }
            try {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Everything but the text takes its default (the bits after the first in the mask).
            TextRenderer2.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
