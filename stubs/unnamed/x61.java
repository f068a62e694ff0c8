// Stand-in for the slot-table bookkeeping a Compose runtime ComposerImpl keeps while it inserts
// (its R8 name): only named by merged bodies that save and restore it around a nested composition.
package unnamed;

public class x61 {
}
