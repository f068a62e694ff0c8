// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue under its R8 name: a holds
// the pending requests (xs), the innermost last.
package unnamed;

public class li {
    public final w71 a = new w71();
}
