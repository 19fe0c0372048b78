// Written from their callers (GpxImportActivity, GpxImportAdapter): the GPX import screen's collectors, callbacks and list
// rows. SuspendTaskLambda holds the screen's three collectors as its kinds 12 to 16 (each collects its flow while the
// screen is started, the latest value first) and stays out of the build; their collectors' bodies are in no file.
// Assumed, as no file shows them: the progress and its message show while the file loads; a track row shows its name
// and statistics and offers it as a tour, or as an activity where its points carry times, until it is stored; a stored
// track's snackbar action opens MainActivity with the new id (importTourResultId or importActivityResultId, which
// DeepLinkResolver reads); a failed import tells why in a toast (a file that isn't GPX: its name), and the screen closes
// when the view model says so.
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.settings.ui.gpximport.CreateActivityFromGpx
import com.brinefen.tour.settings.ui.gpximport.CreateTourFromGpx
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity
import com.brinefen.tour.settings.ui.gpximport.GpxImportAdapter
import com.brinefen.tour.settings.ui.gpximport.GpxImportViewModel
import com.brinefen.tour.settings.ui.gpximport.GpxTrack
import com.brinefen.tour.settings.ui.gpximport.TracksFoundHeader
import com.brinefen.tour.settings.ui.gpximport.importGpx
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Collects [flow] while [activity] is started into its target: the screen's binding, the track list, or the screen. */
class FlowCollectJob(
    private val activity: GpxImportActivity,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val target: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { value ->
                when (target) {
                    is ListScreenBinding -> {
                        target.progressIndicator.isVisible = value as Boolean
                        target.messageView.isVisible = value
                    }
                    is GpxImportAdapter -> target.submitList(value as List<GpxImportViewModel.GpxViewModelItemRef>)
                    else -> onEvent(value)
                }
            }
        }
    }

    private fun onEvent(event: Any?) {
        when (event) {
            is TourCreatedEvent -> activity.showConfirmDialog({ openResult("importTourResultId", event.tourId as Long) }, true)
            is ActivityCreatedEvent -> activity.showConfirmDialog({ openResult("importActivityResultId", event.activityId as Long) }, false)
            is ImportFailedEvent -> when (event.error) {
                is ImportCanceledException -> Unit
                is ImportException -> toast(activity.getString(R.string.error_message_gpx_wrong_filetype, activity.gpxUri?.toString().orEmpty()))
                else -> toast(activity.getString(R.string.error_occured))
            }
            ImportClosedEvent -> activity.finish()
        }
    }

    private fun openResult(key: String, id: Long) {
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtra(key, id))
        activity.finish()
    }

    private fun toast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
}

/** Reads the picked file (null when the picker was left) into the import. */
class GpxFilePickedCallback(private val activity: GpxImportActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        activity.gpxUri = result
        activity.lifecycleScope.launch(block = GpxImportLaunch(activity, result))
    }
}

/** Starts the import of [uri] (no cut at either end of the tracks' times). */
class GpxImportLaunch(private val activity: GpxImportActivity, private val uri: Uri?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.viewModel.importGpx(uri, 0 to 0)
}

/** The window insets of [SnackbarHolders.find]'s view: the current ones, then each change. */
object SnackbarHolders {
    @JvmStatic
    fun find(view: View): Flow<Insets> = callbackFlow { WindowInsetsProducer(view)(this) }
}

/** Keeps the list screen's sides and top clear of the system bars, and its list's end above them. */
class ListScreenInsets(private val binding: ListScreenBinding) : suspend (Insets) -> Unit {
    override suspend fun invoke(insets: Insets) {
        binding.root.setPadding(insets.left, insets.top, insets.right, 0)
        binding.res2131362960.setPadding(0, 0, 0, insets.bottom)
    }
}

/** A track row's choice: the track becomes a tour, or an activity, under the name the user gives or keeps. */
class ActivityAction(private val activity: GpxImportActivity, private val kind: Byte) : (GpxTrack, Boolean) -> Unit {
    override fun invoke(track: GpxTrack, asActivity: Boolean) {
        activity.showInputDialog(track.name) { name ->
            activity.lifecycleScope.launch {
                if (asActivity) activity.viewModel.CreateActivityFromGpx(track, name as String) else activity.viewModel.CreateTourFromGpx(track, name as String)
            }
        }
    }
}

/** Binds the adapter's item at [position] to its row: the header's count, or a track with its choices. */
class AdapterBindAction(private val adapter: GpxImportAdapter, private val position: Int, private val kind: Byte) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        val item = adapter.currentList[position]
        if (binding is GpxHeaderItemBinding && item is TracksFoundHeader) {
            binding.tracksFound.text = binding.root.context.getString(R.string.gpx_tracks_found, item.numberTracksFound)
        } else if (binding is GpxTrackItemBinding && item is GpxTrack) {
            binding.trackName.text = item.name
            binding.trackStatistics.text = listOfNotNull(item.distance, item.altitudeDelta, item.ascent, item.descent).joinToString(" · ") { it.toText() }
            binding.importAsTour.isVisible = item.state != ImportState.DONE
            binding.importAsActivity.isVisible = item.state != ImportState.DONE && item.hasTimeValues
            binding.importAsTour.isEnabled = item.state == ImportState.IDLE
            binding.importAsActivity.isEnabled = item.state == ImportState.IDLE
            binding.importAsTour.setOnClickListener { adapter.onItemClick(item, false) }
            binding.importAsActivity.setOnClickListener { adapter.onItemClick(item, true) }
        }
    }
}

object GpxTrackItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ViewBinding = GpxTrackItemBinding.inflate(inflater, parent, attach)
}

object GpxHeaderItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ViewBinding = GpxHeaderItemBinding.inflate(inflater, parent, attach)
}

/** The name dialog's save: the typed name, or the one it had. */
class InputConfirmListener(
    private val field: EditText,
    private val currentName: String,
    private val onAddTrack: (String) -> Unit,
    private val kind: Byte,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onAddTrack(field.text?.toString().orEmpty().ifBlank { currentName })
    }
}

/** The name dialog's cancel: the keyboard goes. */
class InputCancelListener(private val field: EditText, private val activity: GpxImportActivity, private val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(field.windowToken, 0)
    }
}

/** The import screen's settings (GpxImportActivity's injected field; no member of it is read). */
interface ImportSettings
