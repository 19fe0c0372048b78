// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.view.View
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity

/** Close action of the outdated offline areas banner: hides it, as the PRO layer banner's close does. */
class MainCloseListener(private val activity: MainActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        activity.findViewById<View>(R.id.offline_areas_info).visibility = View.GONE
    }
}
