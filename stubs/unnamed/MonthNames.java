// The English month names by their first three letters, lower case, January first (for reading
// dates like "Tue, 15 Dec 2026 08:00:00 GMT").
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MonthNames {
    public static final List<String> names = Arrays.asList("jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov",
            "dec");

    private MonthNames() {
    }
}
