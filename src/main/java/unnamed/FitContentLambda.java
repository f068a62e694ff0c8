/*
 * Shows one of two fit buttons, or applies a camera action, depending on the variant byte.
 * Variants 0 and 1 run as composable content. When the composer lets the body run, they remember a
 * binding to DesignCommands.fit and an ActionSwitch, then show an ActionButton. The two variants
 * differ in the binding class, the switch code and the equality object they pass. Any other
 * variant reads both arguments as numbers and sends a CameraAction built from them through the
 * controller's actions.
 */
package unnamed;

public final class FitContentLambda implements BinaryLambda {
    public final byte variant;
    public final DesignCommands commands;

    public FitContentLambda(DesignCommands designCommands, byte b) {
        this.variant = b;
        this.commands = designCommands;
    }

    @Override
    public final Object h(Object composer, Object num) {
        EmptySentinel fonts = EmptySlot.empty;
        kotlin.Unit unit = ve2.a;
        int i = this.variant;
        DesignCommands designCommands = this.commands;
        switch (i) {
            case 0:
                hi0 composer2 = (hi0) composer;
                int flags = ((Number) num).intValue();
                // (flags & 3) != 2 is false only when bit 1 is set and bit 0 is clear, as with
                // flags 2. When O returns false, R skips the body.
                if (composer2.O(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer2.i(designCommands);
                    Object rememberedValue = composer2.L();
                    // The fit binding is rebuilt whenever the commands object reports a change.
                    // The switch takes no inputs, so it is created once, only while its slot is
                    // empty.
                    if (changed || rememberedValue == fonts) {
                        rememberedValue = new FunctionBinding(0, designCommands, DesignCommands.class, "fit", "fit()V", 0, (byte) 20);
                        composer2.f0(rememberedValue);
                    }
                    Object rememberedValue2 = composer2.L();
                    if (rememberedValue2 == fonts) {
                        rememberedValue2 = new ActionSwitch((byte) 6);
                        composer2.f0(rememberedValue2);
                    }
                    ActionButton.show((Action) ((zh0) rememberedValue), ActionFactory.create((Function1Action) rememberedValue2), false, null, null, ObjectsUtil.DEFAULT_EQUALITY, composer2, 1572864, 60);
                } else {
                    composer2.R();
                }
                return unit;
            case 1:
                hi0 composer3 = (hi0) composer;
                int flags2 = ((Number) num).intValue();
                if (composer3.O(flags2 & 1, (flags2 & 3) != 2)) {
                    boolean changed2 = composer3.i(designCommands);
                    Object rememberedValue3 = composer3.L();
                    if (changed2 || rememberedValue3 == fonts) {
                        rememberedValue3 = new DesignCommand(0, designCommands, DesignCommands.class, "fit", "fit()V", 0, (byte) 0);
                        composer3.f0(rememberedValue3);
                    }
                    Object rememberedValue4 = composer3.L();
                    if (rememberedValue4 == fonts) {
                        rememberedValue4 = new ActionSwitch((byte) 4);
                        composer3.f0(rememberedValue4);
                    }
                    // The same as variant 0 except for the binding class, switch code 4 and
                    // ObjectsUtil.ALWAYS_EQUAL in place of DEFAULT_EQUALITY.
                    ActionButton.show((Action) ((zh0) rememberedValue3), ActionFactory.create((Function1Action) rememberedValue4), false, null, null, ObjectsUtil.ALWAYS_EQUAL, composer3, 1572864, 60);
                } else {
                    composer3.R();
                }
                return unit;
            default:
                // Here the two parameters are numbers and not a composer. Each is narrowed from
                // double to float before the CameraAction is built, so a value like 0.1 loses
                // precision.
                double doubleValue = ((Number) composer).doubleValue();
                double doubleValue2 = ((Number) num).doubleValue();
                GenericShape controller = designCommands.controller;
                float f = (float) doubleValue;
                float f2 = (float) doubleValue2;
                controller.actions.invoke(new CameraAction(controller, f, f2, (byte) 2));
                return unit;
        }
    }
}
