package unnamed;

import java.util.ArrayList;

/**
 * The history's chips (FeatureListLambda 0's content, in its row or its flow): one chip per row
 * (DesignPanels.showFeatureItem), named when the names fit (compact) and else an icon chip, with the
 * end-of-history handle (showAddButton) at the rollback position while steps are rolled back;
 * tapping the handle brings the next step back (DeferredTask2 0).
 */
public final class tb0 extends DesignContent {
    public final ArrayList rows;
    public final int rollbackIndex;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final boolean compact;

    public tb0(ArrayList rows, int rollbackIndex, SketchEditor sketch, DesignCommands commands, boolean compact) {
        this.rows = rows;
        this.rollbackIndex = rollbackIndex;
        this.sketch = sketch;
        this.commands = commands;
        this.compact = compact;
    }

    @Override
    protected void compose(hi0 composer) {
        for (int i = 0; i < rows.size(); i++) {
            if (i == rollbackIndex) {
                DesignPanels.showAddButton(sketch, i + 1, composer, 0);
            }
            DesignPanels.showFeatureItem(sketch, commands, (FeatureRow) rows.get(i), i, compact, composer, 0);
        }
    }
}
