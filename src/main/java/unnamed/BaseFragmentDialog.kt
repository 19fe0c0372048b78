/*
 * Abstract strict-mode Violation that passes its fragment and string straight to the Violation
 * constructor.
 */
package unnamed

abstract class BaseFragmentDialog(city: androidx.fragment.app.Fragment, settings: String) : androidx.fragment.app.strictmode.Violation(city, settings)
