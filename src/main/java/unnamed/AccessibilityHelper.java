/*
 * Static pass-throughs to Android accessibility APIs on nodes, events and the accessibility
 * manager, plus a text lookup that finds the character range covered by a rectangle. Each method
 * makes exactly one platform call, so callers can use these newer APIs through one place.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Fills the caller's rect in place instead of returning a new one.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    // Granularity 1 segments the text by words; any other value by grapheme clusters.
    public static int[] getRangeForRect(TextLayoutInfo textLayoutInfo, RectF rectF, int i, DispatchLambda2 dispatchLambda2) {
        // The platform returns the start and end offsets of the matching segments, or null when
        // none match. The lambda adapts the caller's two-argument callback to the platform's
        // inclusion test; the callback must return a Boolean, or the cast throws.
        return textLayoutInfo.layout.getRangeForRect(rectF, i == 1 ? new WordSegmentFinder(new WordSegmentSource(textLayoutInfo.layout.getText(), textLayoutInfo.getSelection(), (byte) 1)) : new GraphemeClusterSegmentFinder(textLayoutInfo.layout.getText(), textLayoutInfo.paint), (segmentBounds, area) -> (Boolean) dispatchLambda2.invoke(segmentBounds, area));
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }
}
