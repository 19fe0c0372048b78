/*
 * Builds the utilities menu: five overview items, each bound with a title and icon and each wired
 * to its own destination on tap. Four of them navigate through generated navigation actions, while
 * measure distance launches MeasureDistanceSettingsContract with this fragment. Whether measure
 * distance is flagged depends on the injected authentication repository's access status, read once
 * each time the view is created. The bottom sheet config requests a bottom navigation state, and
 * the toolbar title is set on every resume.
 */
package com.brinefen.tour.app.screen.main.settings.util

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import auth.AuthenticationRepository
import auth.accessStatus
import bottomsheet.BottomSheet
import bottomsheet.DesiredBottomNavigationState
import com.brinefen.tour.R
import databinding.UtilsOverviewBinding
import javax.inject.Inject
import overview.bindOverviewItem
import overviewmodel.OverviewItem
import toolbar.setToolbarTitle
import uimodel.Icon
import uimodel.UiText
import utils.BaseOverviewFragment

class UtilsOverviewFragment : BaseOverviewFragment(R.layout.fragment_utils_overview) {

    /**
     * lateinit property that must be injected before onViewCreated runs, because the measure
     * distance item reads it there; reading it before then throws.
     */
    @Inject
    lateinit var authenticationRepository: AuthenticationRepository

    /**
     * The base class applies this lambda to a BottomSheet.Config; here it only sets the desired
     * bottom navigation state.
     */
    override val bottomSheetConfig: BottomSheet.Config.() -> Unit = {
        desiredBottomNavigationState = DesiredBottomNavigationState.VisibleWithoutNavigateActiveTab
    }

    /**
     * Valid only between onViewCreated and onDestroyView, since the fragment outlives its view.
     */
    private var binding: UtilsOverviewBinding? = null

    override fun onResume() {
        super.onResume()
        // Applied in onResume so the title is restored whenever this screen resumes.
        setToolbarTitle(UiText.Res(R.string.title_utils))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = UtilsOverviewBinding.bind(view).also { this.binding = it }

        // The third argument is true only for this first item; the fourth is false for every item
        // except measure distance.
        binding.sosSignal bindOverviewItem (
            OverviewItem(
                UiText.Res(R.string.title_sos_signal),
                Icon.Res(R.drawable.ic_util_sos_signal),
                true,
                false,
            )
        )

        // Both flags are false, as for current location and clinometer below.
        binding.emergencyNumber bindOverviewItem (
            OverviewItem(
                UiText.Res(R.string.title_emergency_numbers),
                Icon.Res(R.drawable.ic_util_emergency_numbers),
                false,
                false,
            )
        )

        binding.currentLocation bindOverviewItem (
            OverviewItem(
                UiText.Res(R.string.title_current_location),
                Icon.Res(R.drawable.ic_util_current_location),
                false,
                false,
            )
        )

        binding.clinometer bindOverviewItem (
            OverviewItem(
                UiText.Res(R.string.title_clinometer),
                Icon.Res(R.drawable.ic_util_clinometer),
                false,
                false,
            )
        )

        // Marked as a pro feature when the user lacks access
        binding.measureDistance bindOverviewItem (
            OverviewItem(
                UiText.Res(R.string.title_measure_distance),
                Icon.Res(R.drawable.ic_util_measure_distance),
                false,
                !authenticationRepository.accessStatus().hasBasicAccess(),
            )
        )

        // Each listener navigates from this fragment through its own generated action.
        binding.sosSignal.root.setOnClickListener {
            findNavController().navigate(UtilsOverviewFragmentDirections.actionUtilsOverviewFragmentToUtilSosSignalFragment())
        }

        binding.emergencyNumber.root.setOnClickListener {
            findNavController().navigate(UtilsOverviewFragmentDirections.actionUtilsOverviewFragmentToUtilEmergencyNumbersFragment())
        }

        binding.currentLocation.root.setOnClickListener {
            findNavController().navigate(UtilsOverviewFragmentDirections.actionUtilsOverviewFragmentToUtilCurrentLocationFragment())
        }

        binding.clinometer.root.setOnClickListener {
            findNavController().navigate(UtilsOverviewFragmentDirections.actionUtilsOverviewFragmentToUtilClinometerFragment())
        }

        // Uses the contract with this fragment instead of a navigation action, unlike the four
        // items above.
        binding.measureDistance.root.setOnClickListener {
            // The flag shown on this item comes from the access status read when the view was
            // created, so a later access change does not update it until the view is rebuilt.
            MeasureDistanceSettingsContract.launch(this)
        }

        binding.toolbar.apply {
            // Same back navigation as the emergency number screens.
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                navigateBack()
            }
        }

    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view is not kept reachable through the fragment.
        binding = null
        super.onDestroyView()
    }
}
