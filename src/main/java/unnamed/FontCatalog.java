package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The text tool's built-in fonts (the manual: Sans, Serif, Mono and Rounded). Each of them has a
 * bold face; a font file kept with the design has none, so the text sheet offers Bold only for
 * these.
 */
public final class FontCatalog {
    private FontCatalog() {
    }

    public static final List<String> names = List.of("Sans", "Serif", "Mono", "Rounded");
    public static final Set<String> boldCapable = Set.copyOf(names);
}
