// Written from TrackingFragment, which composes the tab's four contents through it (the bodies are in no file; each is
// assumed from the view it fills and the states the view model holds): 0 the sheet anchored over composeContent (the
// current warning), 2 the bottom sheet container (asks for location access), 3 the statistics panel (the sport and the
// recording's distance and time), 4 the quick menu (a photo for the recording, and for a user without a paid plan live
// tracking, a PRO feature, which opens its purchase through launchPurchase; live tracking itself is set in the tracking settings;
// a POI at the recording's latest position, in the add-POI sheet, as the tab's first-commit model PeakLogViewModel opens it).
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.brinefen.tour.R
import com.brinefen.tour.tracking.ui.TrackingFragment

class TrackingScreenContent(private val fragment: TrackingFragment, private val mode: Byte) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        AppTheme {
            when (mode.toInt()) {
                0 -> Warning()
                2 -> LocationSheet()
                3 -> Statistics()
                else -> QuickMenu()
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Warning() {
        val warning by fragment.viewModel.warningState.collectAsState()
        warning?.let { Text(stringResource(it)) }
    }

    @Composable
    private fun LocationSheet() {
        val text by fragment.viewModel.bottomSheetState.collectAsState()
        text?.let {
            Column {
                Text(stringResource(it))
                TextButton(onClick = { fragment.activityLauncher.launch(OnboardingPermissions.tracking) }) {
                    Text(stringResource(R.string.tracking_allow_location))
                }
            }
        }
    }

    @Composable
    private fun Statistics() {
        val sport by fragment.viewModel.trackTypeState.collectAsState()
        val summary by fragment.viewModel.locationDisplay.value.label.collectAsState()
        Column {
            Text(stringResource(R.string.tracking_sport, sport.name.lowercase().replace('_', ' ')))
            Text(summary)
        }
    }

    @Composable
    private fun QuickMenu() {
        val paid by fragment.viewModel.isPaid.collectAsState()
        Column {
            TextButton(onClick = { fragment.purchaseHelper?.takePicture() }) {
                Text(stringResource(R.string.tracking_take_photo))
            }
            TextButton(onClick = { fragment.viewModel.addPoi() }) {
                Text(stringResource(R.string.label_add_poi))
            }
            if (!paid) {
                TextButton(onClick = { fragment.launchPurchase("live_tracking") }) {
                    Text(stringResource(R.string.tracking_live))
                }
            }
            val addPoiState by fragment.viewModel.addPoiSheet.state.collectAsState()
            AddPoiSheet(addPoiState)
        }
    }
}
