// Written from its caller (SettingsFragment's GPX import row, mode 10): the row's action. Mode 10 is LambdaDispatcher2's
// case 10, which starts the GPX import activity by its class name.
package unnamed

import android.content.Intent
import com.brinefen.tour.settings.ui.SettingsFragment

class SettingsAction(private val fragment: SettingsFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        fragment.startActivity(Intent().setClassName(activity, "com.brinefen.tour.settings.ui.gpximport.GpxImportActivity"))
    }
}
