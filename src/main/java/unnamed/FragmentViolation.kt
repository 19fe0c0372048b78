/*
 * Concrete strict-mode violation that passes the fragment and its message straight to the base
 * class.
 */
package unnamed

public class FragmentViolation(fragment: androidx.fragment.app.Fragment, message: String) : androidx.fragment.app.strictmode.Violation(fragment, message)
