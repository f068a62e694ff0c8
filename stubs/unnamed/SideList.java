// Stand-in for a Kotlin list of the rulers that pair with the insets code's rect states, by index.
package unnamed;

import java.util.ArrayList;

public class SideList extends ArrayList<RectKeys> {
}
