// Stand-in for Compose foundation's click action of a PROCESS_TEXT item of the text context menu:
// starts the chosen activity with the selected text (and whether the text is read-only).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ItemClickAction implements ValueCallback {
    public final Context context;
    public final ResolveInfo info;
    public final boolean readOnly;
    public final String text;
    public final long selection;

    public ItemClickAction(Context context, ResolveInfo info, boolean readOnly, String text, long selection) {
        this.context = context;
        this.info = info;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    /** The argument is the menu session; the activity is started whatever it is. */
    @Override
    public Object invoke(Object session) {
        // A text range packs its start in the high 32 bits and its end in the low 32.
        int start = (int) (selection >> 32);
        int end = (int) selection;
        String selected = text.substring(Math.min(start, end), Math.max(start, end));
        Intent intent = new Intent()
                .setAction(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                .setClassName(info.activityInfo.packageName, info.activityInfo.name);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
