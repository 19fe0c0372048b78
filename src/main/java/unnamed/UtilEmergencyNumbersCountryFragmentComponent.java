/*
 * Declares no injection methods, so it contributes only its type to a component.
 */
package unnamed;

public interface UtilEmergencyNumbersCountryFragmentComponent {
}
