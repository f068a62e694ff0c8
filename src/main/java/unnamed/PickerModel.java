package unnamed;

/** A chip picker's model (wk0's last kind): extraAction, when not null, adds a trailing chip that runs it. */
public class PickerModel {
    public final ExtraAction extraAction;

    public PickerModel(ExtraAction extraAction) {
        this.extraAction = extraAction;
    }
}
