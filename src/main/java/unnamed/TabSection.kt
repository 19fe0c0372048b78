/*
 * A strict-mode Violation created from a Fragment and a name.
 */
package unnamed

import androidx.fragment.app.Fragment

class TabSection(fragmentManager: Fragment, name: String) : androidx.fragment.app.strictmode.Violation(fragmentManager, name)
