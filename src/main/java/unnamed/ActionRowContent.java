/*
 * Renders a row of panel buttons as a three-argument content callback. The first mode button is
 * always shown, and a select button and a second mode button are added only when the action list
 * is non-empty. Each button's click handler is cached in the composer's remembered slots. It is
 * rebuilt only when an input it captures reports a change, or when its slot is still empty. The
 * palette state is passed to all three handlers.
 */
package unnamed;

import java.util.List;

public final class ActionRowContent implements ChainList {
    public final MutableState palette;
    public final Editor resources;
    public final boolean enabled;
    public final String label;
    public final List actions;

    public ActionRowContent(MutableState palette, Editor resources, boolean enabled, String label, List actions) {
        this.palette = palette;
        this.resources = resources;
        this.enabled = enabled;
        this.label = label;
        this.actions = actions;
    }

    /**
     * The third argument is a packed flag int. Bit 0, together with whether bits 0 and 4 combined
     * equal 16, decides through shouldExecute whether the body runs. When it doesn't,
     * skipToGroupEnd is called and nothing new is built.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass() here only acts as a null check: a null scope argument throws
        // NullPointerException.
        drawScope2.getClass();
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            ContentLambda lambda = ActionRowLabels.remember(379817092, new ModeRenderer(this.enabled, (byte) 0), composer);
            MutableState mutableState = this.palette;
            boolean changed = composer.changed(mutableState);
            Editor editor = this.resources;
            // The non-short-circuit | makes every changed and changedInstance call run on each
            // pass, whatever the earlier calls return.
            boolean changedInstance = changed | composer.changedInstance(editor) | composer.changed(this.enabled);
            String str = this.label;
            boolean changed2 = changedInstance | composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            // EmptySlot.INSTANCE means nothing is stored in the slot yet. So the handler is built
            // on the first pass, and again whenever the palette, editor, enabled flag or label
            // changed.
            if (changed2 || rememberedValue == EmptySlot.INSTANCE) {
                rememberedValue = new NameUpdateAction(editor, this.enabled, str, (FlagState) mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            PanelComponents.PanelButton(lambda, (Action2) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
            // Both branches start a group under a different key and share the single endGroup that
            // follows. This keeps the select button's slots apart from the case with no actions.
            if (!this.actions.isEmpty()) {
                composer.startGroup(2050345956);
                ContentLambda defaultContent = ActionRowLabels.SELECT;
                List list = this.actions;
                // The TaskRunner handler is rebuilt when the palette reports a change or when the
                // editor or list instance differs.
                boolean changed3 = composer.changed(mutableState) | composer.changedInstance(editor) | composer.changedInstance(list);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == EmptySlot.INSTANCE) {
                    rememberedValue2 = new TaskRunner(editor, list, mutableState, (byte) 25);
                    composer.updateRememberedValue(rememberedValue2);
                }
                PanelComponents.PanelButton(defaultContent, (Action2) rememberedValue2, null, null, null, false, null, null, composer, 6, 508);
            } else {
                composer.startGroup(-863684858);
            }
            composer.endGroup(false);
            if (!this.actions.isEmpty()) {
                composer.startGroup(-863619231);
                // true when every action's target is disabled
                boolean z = true;
                List list2 = this.actions;
                // The list is known to be non-empty here, so z starts true. It turns false at the
                // first action whose item info in the editor's sketch is not seeThrough. For
                // example, with actions A (seeThrough) and B (not seeThrough), z ends false.
                if (!list2.isEmpty()) {
                    for (Object action : list2) {
                        if (!editor.sketch.infoFor(((Item2) action).id).seeThrough) {
                            z = false;
                            break;
                        }
                    }
                }
                ContentLambda lambda2 = ActionRowLabels.remember(379817092, new ModeRenderer(z, (byte) 1), composer);
                List list3 = this.actions;
                // z joins the change flags, so the handler is rebuilt when the seeThrough result
                // flips, not only when the list or editor changes.
                boolean changed4 = composer.changed(mutableState) | composer.changedInstance(editor) | composer.changedInstance(list3) | composer.changed(z);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed4 || rememberedValue3 == EmptySlot.INSTANCE) {
                    rememberedValue3 = new NameUpdateAction(editor, list3, z, (FlagState) mutableState, (byte) 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                PanelComponents.PanelButton(lambda2, (Action2) rememberedValue3, null, null, null, false, null, null, composer, 6, 508);
                composer.endGroup(false);
            } else {
                composer.startGroup(-863306906);
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
