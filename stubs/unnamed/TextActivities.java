// Stand-in for Compose foundation's text context menu lookup of PROCESS_TEXT activities: RESOLVER
// (context) -> the ResolveInfo of each activity that handles PROCESS_TEXT for plain text and that
// this app may start: its own always; others only when exported and, if they need a permission,
// when it is granted.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class TextActivities {
    public static final ValueCallback RESOLVER = new ValueCallback() {
        @Override
        public Object invoke(Object value) {
            return resolve((Context) value);
        }
    };

    private TextActivities() {
    }

    public static List<ResolveInfo> resolve(Context context) {
        Intent intent = new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        ArrayList<ResolveInfo> usable = new ArrayList<>(found.size());
        for (ResolveInfo info : found) {
            ActivityInfo activity = info.activityInfo;
            if (!context.getPackageName().equals(activity.packageName)) {
                if (!activity.exported) {
                    continue;
                }
                String permission = activity.permission;
                if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
            }
            usable.add(info);
        }
        return usable;
    }
}
