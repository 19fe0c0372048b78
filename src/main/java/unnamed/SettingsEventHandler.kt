// Written from its caller (SettingsFragment runs it on each of the view model's events): the share of the app's
// recommendation link, as the older settings screen shared its ShareApp event.
package unnamed

import android.content.Intent
import com.brinefen.tour.settings.ui.SettingsFragment
import kotlin.coroutines.Continuation

class SettingsEventHandler(private val fragment: SettingsFragment, completion: Continuation<*>?, private val mode: Int) :
    suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        if (event is ShareAppRecommendation) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, event.url)
            fragment.requireActivity().startActivity(Intent.createChooser(intent, null))
        }
    }
}
