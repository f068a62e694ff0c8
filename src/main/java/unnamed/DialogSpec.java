// The app's dialog description shown by DesignPanels.showDialog (the design screen's
// dialog state holds one or null).
package unnamed;

public interface DialogSpec {

}
