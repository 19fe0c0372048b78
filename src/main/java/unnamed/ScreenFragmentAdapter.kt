/*
 * A fragment strict-mode Violation built from a fragment and an optional message.
 */
package unnamed

import androidx.fragment.app.Fragment

class ScreenFragmentAdapter(fragmentManager: Fragment, key: String?) : androidx.fragment.app.strictmode.Violation(fragmentManager, key)
