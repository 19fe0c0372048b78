/*
 * Shows a track-cutting screen whose body is Compose content, placed inside a view-binding layout
 * with its own toolbar. The Compose tree redraws from three view-model flows, which carry the
 * chart items, the title and the loading flag. One-off view-model events are collected only while
 * the activity is at least STARTED, and each either finishes the activity or shows a message.
 */
package com.brinefen.tour.app.screen.editTrack

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.R
import com.brinefen.tour.databinding.ActivityCutTrackBinding
import com.google.android.material.appbar.MaterialToolbar
import components.Scaffold
import cuttrackbase.BaseActivity
import kotlinx.coroutines.launch
import ui.EdgeToEdge
import ui.MessageDisplay

class CutTrackActivity : BaseActivity() {

    private val viewModel: CutTrackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        EdgeToEdge.setup(this) { !EdgeToEdge.isNightMode(this) }
        // Status bar icon contrast is set explicitly here, on top of the setup call, from the same
        // night-mode check.
        EdgeToEdge.setLightStatusBars(this, !EdgeToEdge.isNightMode(this))

        val binding = ActivityCutTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: MaterialToolbar = binding.toolbar
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
            inflateMenu(R.menu.cut_track)
            // The toolbar is not installed as the support action bar, so its menu clicks are
            // routed into onOptionsItemSelected by hand.
            setOnMenuItemClickListener(::onOptionsItemSelected)
        }

        binding.composeView.setContent {
            // Until the first emission the chart gets an empty list, while title and isLoading use
            // their state flows' current values.
            val itemData = viewModel.elevationLinechartItems.collectAsState(initial = emptyList())
            val title = viewModel.title.collectAsState()
            val isLoading = viewModel.isLoading.collectAsState()

            Scaffold {
                CutTrackContent(
                    elevationLinechartItems = itemData.value,
                    title = title.value,
                    isLoading = isLoading.value,
                )
            }
        }

        val events = viewModel.events
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return, so finish or a message is never issued to a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is CutTrackViewModel.Event.Finish -> finish()
                        is CutTrackViewModel.Event.ShowMessage -> {
                            // The qualified this is needed because inside the coroutine plain this
                            // is the scope, not the activity.
                            MessageDisplay.show(this@CutTrackActivity, event.message)
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home item does the same as the navigation icon, going back instead of
                // finishing directly.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
