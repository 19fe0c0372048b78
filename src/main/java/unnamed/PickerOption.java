/*
 * Enumerates three options, Picker, Button and Resort, in that ordinal order.
 */
package unnamed;

public enum PickerOption {
    Picker,
    Button,
    Resort;
}
