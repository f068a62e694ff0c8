/*
 * Three named modes for user input; the enum carries no data.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput;
}
