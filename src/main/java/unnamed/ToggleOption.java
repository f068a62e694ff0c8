package unnamed;

/**
 * One on/off option of a settings list: its description and isChecked, which reads the option's
 * current state from the settings values (a function of SettingValues giving a Boolean).
 */
public final class ToggleOption {
    public final String description;
    public final kh0 isChecked;

    public ToggleOption(String description, kh0 isChecked) {
        this.description = description;
        this.isChecked = isChecked;
    }
}
