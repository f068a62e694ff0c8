package unnamed;

import java.util.Map;

/**
 * A layout's MeasureResult as SegmentState spells it: index and count are the width and height,
 * properties the alignment lines, initial the rulers block, execute() places the children.
 */
public interface SegmentInfo extends MeasureResult {
    int getIndex();

    int getCount();

    Map getProperties();

    ValueCallback getInitial();

    void execute();

    @Override
    default int getWidth() {
        return getIndex();
    }

    @Override
    default int getHeight() {
        return getCount();
    }

    @Override
    default Map getAlignmentLines() {
        return getProperties();
    }

    @Override
    default void placeChildren() {
        execute();
    }
}
