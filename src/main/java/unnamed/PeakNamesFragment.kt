/*
 * Hosts a Compose screen whose root view gets bottom padding equal to the current insets. Once the
 * view exists, the fragment collects the view model's events on the view lifecycle scope, so
 * collection stops when the view is destroyed. Each event is handed to an action that also
 * receives the fragment and its root view. The image picker launcher is registered as a property
 * at construction, since the Activity Result API requires registration before the fragment is
 * created.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PeakNamesFragment : BaseFragment(2.toByte()) {

    override fun injectMembers() {
        (generatedComponent() as PeakNamesFragmentComponent).injectPeakNamesFragment(this)
    }

    companion object {
        /**
         * An opaque dark red colour, with alpha 255 supplied by Color.rgb.
         */
        val PEAK_COLOR = Color.rgb(179, 0, 0)

        fun newPhotoFileName(): String {
            // Uses the default locale and the current time to the second, so two calls within the
            // same second return the same name.
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            return "peak_names_" + dateFormat.format(Date()) + ".jpg"
        }
    }

    private val viewModel: PeakNamesViewModel by viewModels(extrasProducer = FragmentExtrasProducer(this, 21))

    var bitmap: Bitmap? = null

    val imagePicker = registerForActivityResult(ResultContract(3), ActivityResultHandler(this, 6))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val flow = ActionFlow(viewModel.events, PeakNamesEventAction(this, view, null, 1), 3)
        val scope = viewLifecycleOwner.lifecycle.coroutineScope
        flow.launchIn(scope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createComposeView(ComposableContent(354956958, true, PeakNamesContent(this, 0)))
        // Only the bottom padding changes, and the other three sides keep their values.
        view.updatePadding(bottom = insetsOf(this).bottom)
        return view
    }
}
