// Stand-in for Compose UI's DialogWrapper as the dialog effect drives it: show() shows the dialog,
// dismissAction is run when the effect leaves, screenController is the view it belongs to.
package unnamed;

public class ActionDialog {
    public final Object screenController;
    public final Action dismissAction;
    public boolean showing;

    public ActionDialog(Object screenController, Action dismissAction) {
        this.screenController = screenController;
        this.dismissAction = dismissAction;
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
