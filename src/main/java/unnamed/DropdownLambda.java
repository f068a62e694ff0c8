/*
 * Carries two composable bodies, chosen by kind: kind 16 calls DesignPanels.showToolGroup again
 * with the saved title, tools, context and changed mask, and any other kind goes to
 * DesignContent's invoke. compose draws the button: the title with a down arrow, which flips
 * menuOpen. The first constructor fills the button's fields and the second the restart's.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A toolbar tool group (DesignPanels.showToolGroup). Kind 15 is the group's button (the tooltip
 * box's content): its title with a down arrow, toggling menuOpen. Kind 16 is showToolGroup's
 * restart block.
 */
public final class DropdownLambda extends DesignContent {
    public final StateHolder menuOpen;
    public final ArrayList tools;
    public final String title;
    public final ShapeInfo context;
    public final int changed;
    public final byte kind;

    /**
     * Button form: context stays null, changed is 0, and the boolean argument is not stored.
     */
    public DropdownLambda(StateHolder menuOpen, ArrayList tools, String title, byte kind, boolean unused) {
        this.menuOpen = menuOpen;
        this.tools = tools;
        this.title = title;
        this.context = null;
        this.changed = 0;
        this.kind = kind;
    }

    public DropdownLambda(String title, ArrayList tools, ShapeInfo context, int changed, byte kind) {
        this.menuOpen = null;
        this.tools = tools;
        this.title = title;
        this.context = context;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 16) {
            // The saved changed mask has its low bit set before ComposerUtil.updateChangedFlags
            // turns it into the restarted call's flags.
            DesignPanels.showToolGroup(title, tools, context, (UiComposer) composer, ComposerUtil.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        return super.invoke(composer, changedArg);
    }

    @Override
    protected void compose(hi0 composer) {
        // The value is cast to Boolean, so menuOpen must hold a Boolean; each tap stores its
        // negation.
        button(composer, title + " \u25be", () -> menuOpen.setValue(!(Boolean) menuOpen.getValue()));
    }
}
