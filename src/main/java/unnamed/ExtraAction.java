package unnamed;

/**
 * A picker's extra chip after its choices (wk0's last kind): run with the picker's model, its
 * choices and its selected value, e.g. to add a choice.
 */
public interface ExtraAction {
    void run(PickerModel model, v32 choices, v32 selected);
}
