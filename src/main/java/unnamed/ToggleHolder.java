package unnamed;

/** Something that can be checked or not (ToggleState and its kin): whether it is checked now. */
public interface ToggleHolder {
    boolean isChecked();
}
