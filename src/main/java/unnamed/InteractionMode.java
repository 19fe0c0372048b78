/*
 * Three interaction modes: default, user input, and user input prevented.
 */
package unnamed;

public enum InteractionMode {
   Default,
   UserInput,
   PreventUserInput;

}
