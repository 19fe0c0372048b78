/*
 * Lists three input modes, in ordinal order Default, UserInput, PreventUserInput.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;

}
