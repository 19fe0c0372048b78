/*
 * Declares no methods or properties; implementing it requires no code.
 */
package unnamed;

public interface PickerEEntryPoint {
}
