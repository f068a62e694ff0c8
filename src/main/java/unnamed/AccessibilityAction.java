/*
 * Immutable value pairing a label with an action callback. Equality, hashing and printing all use
 * both fields, so equal pairs behave as one key.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final kotlin.Function action;

    public AccessibilityAction(String label, kotlin.Function action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // Labels are compared first; the action is checked only when the labels match.
        return !Equality.areEqual(this.label, accessibilityAction.label) ? false : Equality.areEqual(this.action, accessibilityAction.action);
    }

    public final int hashCode() {
        String str = this.label;
        // A null field contributes 0, so an action with both fields null hashes to 0.
        int labelHash = (str != null ? str.hashCode() : 0) * 31;
        kotlin.Function actionCallback = this.action;
        return labelHash + (actionCallback != null ? actionCallback.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
