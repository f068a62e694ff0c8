package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The entries of the point tool's modes (PointMode.entries) in order, as the mode picker indexes
 * them (SliderCallback kind 0: the picked index becomes the point's mode).
 */
public final class EnumLookup {
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(PointMode.values()));

    private EnumLookup() {
    }
}
