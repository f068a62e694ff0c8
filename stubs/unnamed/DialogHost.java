// Stand-in for Compose UI's DialogWrapper as the app holds it: show updates the dialog's dismiss
// action, properties and layout direction and shows it; show(null) shows it as it is.
package unnamed;

public interface DialogHost {
    void show(Action onDismissRequest, DialogContent properties, Density density);

    void show(Object unused);
}
