/*
 * A memberless interface, usable as a type and nothing else.
 */
package unnamed;

public interface PickerREntryPoint {
}
