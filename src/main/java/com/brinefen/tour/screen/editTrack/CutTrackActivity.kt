/*
 * Renders CutTrackScreen inside a ComposeView that reads track points, selection and summary from
 * the view model. A toolbar supplies back navigation and the cut_track menu. View-model events are
 * collected only while the activity is at least STARTED: Finish closes the activity and Error is
 * shown through ErrorDisplay. Toolbar menu clicks go to onOptionsItemSelected.
 */
package com.brinefen.tour.screen.editTrack

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.R
import databinding.CutTrackBinding
import edittrack.CutTrackBaseActivity
import kotlinx.coroutines.launch
import ui.AppTheme
import util.ErrorDisplay
import util.SystemBars

/**
 * Hosts the [CutTrackScreen] UI.
 */
class CutTrackActivity : CutTrackBaseActivity() {

    /**
     * One instance serves both the Compose screen and the event collector below.
     */
    val viewModel: CutTrackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        SystemBars.setup(this) { SystemBars.isDarkMode(this) }
        // Light bar styling is requested only when dark mode is off.
        SystemBars.setLightBars(this, SystemBars.isDarkMode(this).not())

        val binding = CutTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { onBackPressed() }
            inflateMenu(R.menu.cut_track)
            // The toolbar is never set as the support action bar, so its menu clicks are forwarded
            // here explicitly.
            setOnMenuItemClickListener(::onOptionsItemSelected)
        }

        binding.composeView.setContent {
            // The empty initial list lets the screen draw before trackPoints first emits;
            // selection and summary use the StateFlow form of collectAsState, which starts from
            // their current value.
            val trackPoints = viewModel.trackPoints.collectAsState(initial = emptyList())
            val selection = viewModel.selection.collectAsState()
            val summary = viewModel.summary.collectAsState()
            AppTheme {
                CutTrackScreen(
                    viewModel = viewModel,
                    trackPoints = trackPoints.value,
                    selection = selection.value,
                    summary = summary.value,
                )
            }
        }

        val events = viewModel.events
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so events are handled only
            // while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is CutTrackViewModel.Event.Finish -> {
                            finish()
                        }
                        is CutTrackViewModel.Event.Error -> ErrorDisplay.show(this@CutTrackActivity, it.error)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles home the same way as the toolbar navigation icon.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
