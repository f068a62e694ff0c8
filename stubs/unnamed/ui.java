// Stand-in for Compose foundation's BringIntoViewSpec under its R8 name: how far a scrollable
// scrolls to show a requested rectangle. Only passed through here.
package unnamed;

public interface ui {
}
