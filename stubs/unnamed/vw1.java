// Stand-in for the restart lambda (R8 name vw1) of the text link scope's LinksComposables
// (TimelineHolder.renderTimeline): recomposing the scope calls it again with the same bits.
package unnamed;

public final class vw1 implements oh0 {
    public final TimelineHolder holder;
    public final int changed;

    public vw1(TimelineHolder holder, int changed) {
        this.holder = holder;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        holder.renderTimeline(f90.I(changed | 1), UiComposer.of(composer));
        return kotlin.Unit.INSTANCE;
    }
}
