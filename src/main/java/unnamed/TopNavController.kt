// Written from its caller (MyBrinefenBottomSheetFragment's close button pops it off the top navigation): the nav
// controller of the outermost NavHostFragment above the fragment (the activity's), whichever nested host it sits in.
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

fun Fragment.findTopNavController(): NavController {
    var top: NavHostFragment? = null
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) top = fragment
        fragment = fragment.parentFragment
    }
    return top?.navController ?: findNavController()
}
