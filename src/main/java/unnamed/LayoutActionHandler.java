/*
 * Handles design-screen inputs by mode. Mode 0 sizes the host view from a stream reader's packed
 * position minus insets. Mode 1 applies and saves a layout chosen by index. Any other mode applies
 * and saves a detail level chosen by index, then refreshes the session.
 */
package unnamed;

public final class LayoutActionHandler implements ValueCallback {

    @Override
    public final Object invoke(Object var1) {
        switch (mode) {
            case 0: {

                StreamReader ut = (StreamReader) var1;
                long position = Results.reader(ut).position();
                Point2 sm = Results.reader(ut).openStream(ut, true);

                // position packs two ints: the high 32 bits give the width and the low 32 bits
                // give the height. For example, 1080 and 1920 with insets left 0, top 50, right 0
                // and bottom 100 give setViewBounds(0, 50, 1080, 1820).
                host.setViewBounds(sm.left, sm.top, (int) (position >> 32) - sm.right, (int) (position & 0xffffffffL) - sm.bottom);

                return Unit.INSTANCE;

            }
            case 1: {

                // The index must lie within LayoutOption.options, and the option at that index
                // must be a LayoutKind, or the cast fails.
                int index = (Integer) var1;
                LayoutKind layout = (LayoutKind) LayoutOption.options.get(index);
                DesignSession session = host.session;
                // The new state is set before the setting is stored, so the in-memory state has
                // already changed even if saving fails.
                session.setState(DesignState.copy(session.getState(), null, 0, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, layout, null, null, null, null,
                        false, null, null, false, false, null, false, null, null, 67104767));
                session.settings.put("layout", layout.name());
                session.saveSettings();
                return Unit.INSTANCE;

            }
            default: {

                int index = (Integer) var1;
                DetailLevel level = (DetailLevel) DetailLevel.levels.get(index);
                DesignSession session = host.session;
                session.setState(DesignState.copy(session.getState(), null, 0, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, null, null, null, level, null,
                        false, null, null, false, false, null, false, null, null, 67076095));
                session.settings.put("detail", level.name());
                session.saveSettings();
                // Unlike the layout branch, a detail change also calls refresh after saving.
                session.refresh();
                return Unit.INSTANCE;

            }
        }

    }

    public final byte mode;
    public final DesignCommands host;

    public LayoutActionHandler(DesignCommands var2, byte mode) {
        super();
        this.mode = mode;
        host = var2;
    }
}
