/*
 * Shows the utilities menu inside a large bottom sheet: five tool rows (SOS signal, emergency
 * numbers, current location, clinometer, measure distance) under a toolbar. onViewCreated builds
 * the view binding by hand from child lookups, fills each row with a title and icon through
 * UtilItemBinder, then attaches one click listener per row and a back-navigation listener to the
 * toolbar. The login state from AuthenticationRepository is read only once, during onViewCreated,
 * to set the last flag of the measure-distance row.
 */
package com.brinefen.tour.screen.main.settings.util

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import dt.BaseOverviewFragment
import dt.ClinometerClickListener
import dt.CurrentLocationClickListener
import dt.EmergencyNumberClickListener
import dt.MeasureDistanceClickListener
import dt.OverviewNavigationListener
import dt.SosSignalClickListener
import javax.inject.Inject
import kj.ToolbarTitleState
import kj.TourTypeIcon
import la0.ChildViewFinder
import mj.BottomSheetSettings
import ms.ToolbarTitleHelper
import nn.FragmentUtilsOverviewBinding
import nn.UtilItemBinding
import rv.UtilItemBinder
import ws.UtilItemState
import zh.AuthenticationRepository

@AndroidEntryPoint
class UtilsOverviewFragment : BaseOverviewFragment(R.layout.fragment_utils_overview) {

    /**
     * Injected by Hilt before the view is created. It is used only to decide the measure-distance
     * row's last flag.
     */
    @Inject
    lateinit var authenticationRepository: AuthenticationRepository

    private var binding: FragmentUtilsOverviewBinding? = null

    /**
     * Overrides the base class hook so that only the config's size is changed, to LARGE.
     */
    override val bottomSheetConfig: (BottomSheetSettings.Config) -> Unit = {
        it.size = BottomSheetSettings.Size.LARGE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        ToolbarTitleHelper.setTitle(this, ToolbarTitleState.Resource(R.string.title_utils))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every child of the layout is required; a missing one is reported by its resource name.
        fun requireChild(id: Int): View {
            // The search starts from the fragment's root view. A null result ends in a
            // NullPointerException that names the id, e.g. com.brinefen.tour:id/sosSignal.
            val child: View? = ChildViewFinder.findChildViewById(id, view)
            return child
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val clinometer = UtilItemBinding.bind(requireChild(R.id.clinometer))
        val currentLocation = UtilItemBinding.bind(requireChild(R.id.currentLocation))
        val emergencyNumbers = UtilItemBinding.bind(requireChild(R.id.emergencyNumber))
        val measureDistance = UtilItemBinding.bind(requireChild(R.id.measureDistance))
        val sosSignal = UtilItemBinding.bind(requireChild(R.id.sosSignal))
        val toolbar = requireChild(R.id.toolbar) as Toolbar
        // The root must be a LinearLayout or this cast throws ClassCastException. The toolbar cast
        // above likewise requires a Toolbar.
        binding = FragmentUtilsOverviewBinding(
            view as LinearLayout,
            clinometer,
            currentLocation,
            emergencyNumbers,
            measureDistance,
            sosSignal,
            toolbar
        )

        // Only the SOS row passes true as the third state flag; the other four rows pass false.
        UtilItemBinder.bind(
            sosSignal,
            UtilItemState(
                ToolbarTitleState.Resource(R.string.title_sos_signal),
                TourTypeIcon.Resource(R.drawable.ic_util_sos_signal),
                true,
                false,
            )
        )
        UtilItemBinder.bind(
            emergencyNumbers,
            UtilItemState(
                ToolbarTitleState.Resource(R.string.title_emergency_numbers),
                TourTypeIcon.Resource(R.drawable.ic_util_emergency_numbers),
                false,
                false,
            )
        )
        UtilItemBinder.bind(
            currentLocation,
            UtilItemState(
                ToolbarTitleState.Resource(R.string.title_current_location),
                TourTypeIcon.Resource(R.drawable.ic_util_current_location),
                false,
                false,
            )
        )
        UtilItemBinder.bind(
            clinometer,
            UtilItemState(
                ToolbarTitleState.Resource(R.string.title_clinometer),
                TourTypeIcon.Resource(R.drawable.ic_util_clinometer),
                false,
                false,
            )
        )
        // The last flag is true exactly when the user is not logged in, so a guest sees it set.
        // Logging in later does not clear it until the view is created again.
        UtilItemBinder.bind(
            measureDistance,
            UtilItemState(
                ToolbarTitleState.Resource(R.string.title_measure_distance),
                TourTypeIcon.Resource(R.drawable.ic_util_measure_distance),
                false,
                !authenticationRepository.isLoggedIn(),
            )
        )

        // Each row's root view gets its own listener. The clinometer and measure-distance
        // listeners also take a 0 argument, in different positions.
        binding!!.sosSignal.root.setOnClickListener(SosSignalClickListener(this))
        binding!!.emergencyNumber.root.setOnClickListener(EmergencyNumberClickListener(this))
        binding!!.currentLocation.root.setOnClickListener(CurrentLocationClickListener(this))
        binding!!.clinometer.root.setOnClickListener(ClinometerClickListener(0, this))
        binding!!.measureDistance.root.setOnClickListener(MeasureDistanceClickListener(this, 0))

        toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener(
                OverviewNavigationListener(this@UtilsOverviewFragment)
            )
        }
    }
}
