package unnamed;

/** The values a settings list's switches read (wk0 kind 5): each ToggleOption's isChecked is a function of them. */
public interface SettingValues {
}
