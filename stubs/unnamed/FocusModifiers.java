// Stand-in for Compose UI's focus modifiers: Modifier.focusRequester(requester), whose node ties the
// requester to the first focus target further in its chain, and Modifier.focusable(enabled), which
// adds that focus target (a FocusTarget2) so the layout can take the keyboard focus.
package unnamed;

import java.util.Objects;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier2 focusRequester(Object modifier, FocusHandle requester) {
        return ((Modifier2) modifier).then(new RequesterElement(requester));
    }

    public static Modifier2 focusable(Object modifier, boolean enabled) {
        return enabled ? ((Modifier2) modifier).then(new TargetElement()) : (Modifier2) modifier;
    }

    /** FocusRequesterModifierNode: hands its requester to the focus target further in. */
    public static final class RequesterNode extends ModifierNode {
        public FocusHandle requester;

        RequesterNode(FocusHandle requester) {
            this.requester = requester;
        }

        @Override
        public void onAttach() {
            for (ModifierNode n = child; n != null; n = n.child) {
                if (n instanceof FocusTarget2) {
                    FocusTarget2 target = (FocusTarget2) n;
                    target.requester = requester;
                    requester.register(target);
                    return;
                }
            }
        }
    }

    public static final class RequesterElement implements l51 {
        public final FocusHandle requester;

        RequesterElement(FocusHandle requester) {
            this.requester = requester;
        }

        @Override
        public ModifierNode createState() {
            return new RequesterNode(requester);
        }

        /**
         * Only the node's field changes here, so a focus target it already found stays registered
         * with the old requester and keeps that requester. Compose's update instead moves the
         * registration from the old requester to the new one.
         */
        @Override
        public void bind(ModifierNode node) {
            ((RequesterNode) node).requester = requester;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RequesterElement && Objects.equals(requester, ((RequesterElement) other).requester);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(requester);
        }
    }

    public static final class TargetElement implements l51 {
        @Override
        public ModifierNode createState() {
            return new FocusTarget2();
        }

        @Override
        public void bind(ModifierNode node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TargetElement;
        }

        @Override
        public int hashCode() {
            return TargetElement.class.hashCode();
        }
    }

    /** Modifier.onFocusChanged(onChanged): onChanged gets the focus state (a Boolean) of the focus target further in, when it changes. */
    public static Modifier2 onFocusChanged(Object modifier, ValueCallback onChanged) {
        // In this stub the callback receives a Boolean, whereas Compose passes a FocusState.
        return ((Modifier2) modifier).then(new ChangedElement(onChanged));
    }

    /** FocusEventModifierNode: hands its callback to the focus target further in. */
    public static final class ChangedNode extends ModifierNode {
        public ValueCallback onChanged;

        ChangedNode(ValueCallback onChanged) {
            this.onChanged = onChanged;
        }

        @Override
        public void onAttach() {
            for (ModifierNode n = child; n != null; n = n.child) {
                if (n instanceof FocusTarget2) {
                    ((FocusTarget2) n).onFocusChanged = onChanged;
                    return;
                }
            }
        }
    }

    public static final class ChangedElement implements l51 {
        public final ValueCallback onChanged;

        ChangedElement(ValueCallback onChanged) {
            this.onChanged = onChanged;
        }

        @Override
        public ModifierNode createState() {
            return new ChangedNode(onChanged);
        }

        @Override
        public void bind(ModifierNode node) {
            ((ChangedNode) node).onChanged = onChanged;
            node.onAttach();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ChangedElement && Objects.equals(onChanged, ((ChangedElement) other).onChanged);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(onChanged);
        }
    }
}
