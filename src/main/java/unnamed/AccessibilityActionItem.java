/*
 * Wraps Android accessibility actions, pairing an integer action id with an
 * AccessibilityNodeInfo.AccessibilityAction platform object. The static block builds one item per
 * action when the class loads and keeps a handful in public static fields. Newer framework actions
 * are taken from the platform only on SDK levels that define them. On older levels null is passed,
 * and the constructor builds a plain AccessibilityAction from the id instead. Equality and hashing
 * go through the platform object alone, and toString names the action from its id, falling back to
 * the platform label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionItem {
    public static final AccessibilityActionItem accessibilityFocus;
    public static final AccessibilityActionItem clearAccessibilityFocus;
    public static final AccessibilityActionItem nextAtMovementGranularity;
    public static final AccessibilityActionItem previousAtMovementGranularity;
    public static final AccessibilityActionItem scrollUp;
    public static final AccessibilityActionItem scrollLeft;
    public static final AccessibilityActionItem scrollDown;
    public static final AccessibilityActionItem scrollRight;
    /**
     * The id the platform object is built from when none is supplied; toString also uses it as the
     * key for the action's name.
     */
    public final int actionId;
    /**
     * Read by equals, hashCode and toString; it holds either the object passed in or one created
     * from actionId and the label.
     */
    public final Object platformAction;

    static {
        // Items for the bit-flag ids 1 through 2097152, each a power of two. They pass no platform
        // object, so each gets a new AccessibilityAction built from its id with no label.
        new AccessibilityActionItem(null, 1, null, null);
        new AccessibilityActionItem(null, 2, null, null);
        new AccessibilityActionItem(null, 4, null, null);
        new AccessibilityActionItem(null, 8, null, null);
        new AccessibilityActionItem(null, 16, null, null);
        new AccessibilityActionItem(null, 32, null, null);
        // Of the bit-flag items, only accessibility focus, clear focus and the two granularity
        // moves are kept in fields.
        accessibilityFocus = new AccessibilityActionItem(null, 64, null, null);
        clearAccessibilityFocus = new AccessibilityActionItem(null, 128, null, null);
        new AccessibilityActionItem(null, 256, null, ActionWithTarget.class);
        new AccessibilityActionItem(null, 512, null, ActionWithTarget.class);
        new AccessibilityActionItem(null, 1024, null, ActionWithArgs.class);
        new AccessibilityActionItem(null, 2048, null, ActionWithArgs.class);
        nextAtMovementGranularity = new AccessibilityActionItem(null, 4096, null, null);
        previousAtMovementGranularity = new AccessibilityActionItem(null, 8192, null, null);
        new AccessibilityActionItem(null, 16384, null, null);
        new AccessibilityActionItem(null, 32768, null, null);
        new AccessibilityActionItem(null, 65536, null, null);
        new AccessibilityActionItem(null, 131072, null, ActionBase.class);
        new AccessibilityActionItem(null, 262144, null, null);
        new AccessibilityActionItem(null, 524288, null, null);
        new AccessibilityActionItem(null, 1048576, null, null);
        new AccessibilityActionItem(null, 2097152, null, ActionArgs.class);
        // From here on the ids are framework resource ids, and the platform's own predefined
        // action constants are passed in.
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScopeBase.class);
        scrollUp = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        scrollLeft = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        scrollDown = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        scrollRight = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // ACTION_PAGE_* exists only from SDK 29, so older devices get null here and the
        // constructor builds an AccessibilityAction from the resource id. The same pattern holds
        // for the tooltip actions (28), press-and-hold and IME enter (30), drag (32) and text
        // suggestions (33).
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ActionWithValue.class);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, ActionWithPosition.class);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // The scroll-in-direction action is fetched through AccessibilityHelper rather than named
        // as a constant, and only on SDK 34 or later.
        new AccessibilityActionItem(Build.VERSION.SDK_INT >= 34 ? AccessibilityHelper.getScrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
        // The outer test already requires SDK_INT of at least 36, so the inner ternary always
        // takes SdkFull.sdkIntFull(). The platform action is used only when that value reaches
        // 3600001; otherwise one is built from the raw id.
        new AccessibilityActionItem((Build.VERSION.SDK_INT >= 36 && (Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : SdkFull.sdkIntFull()) >= 3600001) ? SdkFull.extendedSelectionAction() : null, 16908383, null, null);
    }

    /**
     * Builds a custom action: no platform object is supplied, so the constructor creates an
     * AccessibilityAction from this id and label.
     */
    public AccessibilityActionItem(String str, int i) {
        this(null, i, str, null);
    }

    /**
     * Two items are equal when both platform objects are null or they are equal by the platform
     * object's equals. actionId is not compared, so items with different ids but equal platform
     * actions match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof AccessibilityActionItem) {
            Object obj2 = ((AccessibilityActionItem) obj).platformAction;
            Object obj3 = this.platformAction;
            if (obj3 == null) {
                if (obj2 != null) {
                    return false;
                }
            } else if (!obj3.equals(obj2)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Matches equals by hashing only the platform object, with 0 for null, so items that are equal
     * share a hash.
     */
    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // When ActionNames.name reports ACTION_UNKNOWN and the platform action has a label, the
        // label is shown instead. For example, an item made with ("Zoom", id) prints
        // "AccessibilityActionCompat: Zoom" if its id is not a known one.
        String strName = ActionNames.name(this.actionId);
        if (strName.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            // The cast assumes platformAction is an AccessibilityAction, which holds for every
            // object this constructor creates itself.
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                strName = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(strName);
        return sb.toString();
    }

    /**
     * A non-null obj is stored as is, and the label then plays no part.
     */
    public AccessibilityActionItem(Object obj, int i, CharSequence charSequence, Class cls) {
        this.actionId = i;
        // Null, as for the bit-flag items and for framework actions missing on the running SDK,
        // builds a platform action from id i and the label, so platformAction is never null
        // afterwards.
        if (obj == null) {
            obj = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
        }
        this.platformAction = obj;
    }
}
