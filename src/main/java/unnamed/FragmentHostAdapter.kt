/*
 * A strict-mode Violation subclass that passes the fragment and string to its base.
 */
package unnamed

class FragmentHostAdapter(host: androidx.fragment.app.Fragment, key: String) : androidx.fragment.app.strictmode.Violation(host, key)
