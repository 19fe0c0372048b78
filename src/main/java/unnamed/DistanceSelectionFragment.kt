/*
 * Shows distance filter choices as two single-switch lists for minimum and maximum, a list of
 * steps and a next button. Switch toggles and next clicks go as actions to the view model owned by
 * the parent fragment. While the view is started, each uiState emission sets the button's enabled
 * flag and replaces the step list. Any event from the view model pops the parent's back stack. The
 * companion turns a SizeLevel into text made of a number and the distance unit label.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.DistanceSelectionViewModel as FilterViewModel
import unnamed.DistanceSelectionViewModel.Action

@AndroidEntryPoint
internal class DistanceSelectionFragment :
    Fragment(R.layout.fragment_distance_selection) {
    /**
     * Scoped to the parent fragment, so this screen shares one view model instance with it;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel: FilterViewModel by viewModels(
        ownerProducer = ::requireParentFragment,
    )

    @Inject
    lateinit var unitFormatterProvider: UnitFormatterProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var navigator: Job

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(this, TextResource(R.string.distance_min))

        val binding = FragmentDistanceSelectionBinding.bind(view)
        // Kept in a local so the state collector below can replace its items; the two switch lists
        // get their own adapters.
        val stepAdapter = ItemAdapter3()

        binding.nextButton.setOnClickListener {
            viewModel.onAction(Action.NextClicked)
        }

        // isChecked is read from uiState.value only once, here; later state changes do not rebuild
        // this adapter or its switch.
        binding.minList.adapter =
            ItemAdapter3(
                SwitchItem(
                    name = TextResource(R.string.distance_min),
                    isChecked = viewModel.uiState.value.minSelected,
                    notificationEnabled = { checked ->
                        viewModel.onAction(Action.MinDistanceSelected(checked))
                    },
                ),
            )

        binding.maxList.adapter =
            ItemAdapter3(
                SwitchItem(
                    name = TextResource(R.string.distance_max),
                    isChecked = viewModel.uiState.value.max.selected,
                    notificationEnabled = { checked ->
                        viewModel.onAction(Action.MaxDistanceSelected(checked))
                    },
                ),
            )

        binding.stepList.adapter = stepAdapter

        val uiState = viewModel.uiState
        // Each emitted state replaces the step items with the output of DistanceUtil.filterSteps,
        // labelled through getStepLabel.
        launchOnLifecycle(Lifecycle.State.STARTED) {
            uiState.collect { state ->
                binding.nextButton.isEnabled = state.nextEnabled
                stepAdapter.set(DistanceUtil.filterSteps(state.steps, stepFormatter = { getStepLabel(it) }))
            }
        }

        // Collected in the view lifecycle scope, so collection ends with the view; the content of
        // each event is ignored.
        viewModel.events
            .onEach { parentFragmentManager.popBackStack() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The ordinal is zero-based, so the first step shows the distance string followed by 1.
     */
    fun getStepLabel(step: FilterStep): String = "${getString(R.string.distance)} ${step.ordinal + 1}"

    companion object {
        /**
         * Formats [step] as a number followed by the distance unit label of [preferences].
         */
        fun formatDistance(
            preferences: UnitFormatter,
            step: SizeLevel,
        ): String =
            when (preferences.settings.measurementSystem) {
                // Both branches append the same unit label, taken for the current measurement
                // system with the distance category and an empty last argument.
                MeasurementSystem.Imperial -> {
                    // Imperial values come from DistanceConversions instead of a local table.
                    val value = DistanceConversions.imperialValue(step)
                    "$value ${preferences.unitLabel(preferences.settings.measurementSystem, Booleans.Category.Distance, "")}"
                }

                // This when is an exhaustive expression with no else branch, so a new
                // SizeLevel will not compile until it has a value here. For example, _120
                // gives 400 followed by the unit label.
                MeasurementSystem.Metric -> {
                    val value =
                        when (step) {
                            SizeLevel._20 -> 65

                            SizeLevel._40 -> 130

                            SizeLevel._60 -> 200

                            SizeLevel._80 -> 260

                            SizeLevel._100 -> 330

                            SizeLevel._120 -> 400

                            SizeLevel._140 -> 460

                            SizeLevel._160 -> 520

                            SizeLevel._180 -> 590

                            SizeLevel._200 -> 650

                            SizeLevel._220 -> 720

                            SizeLevel._240 -> 790

                            SizeLevel._260 -> 850

                            SizeLevel._280 -> 920

                            SizeLevel._300 -> 980
                        }
                    "$value ${preferences.unitLabel(preferences.settings.measurementSystem, Booleans.Category.Distance, "")}"
                }
            }
    }
}
