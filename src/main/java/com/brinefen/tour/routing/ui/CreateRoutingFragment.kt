/*
 * Shows the route-planning screen and can seed it with a start point taken from the fragment
 * arguments. The view model comes from the activity, so this type's planning state is shared with
 * the activity's other fragments and outlives this fragment. onCreate turns the optional location
 * argument into a start point. onCreateView then supplies Compose content whose callbacks go to
 * the base class's close and navigation methods.
 */
package com.brinefen.tour.routing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.routing.ui.model.LocationParcelable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppTheme
import unnamed.CreateRoutingContent
import unnamed.PlanningViewModel
import unnamed.RoutingBaseFragment
import unnamed.RoutingFragmentBinding

@AndroidEntryPoint
class CreateRoutingFragment : RoutingBaseFragment() {

    override val viewModel: PlanningViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            val locationParcelable = try {
                // A missing key gives null. A read that throws is logged and treated the same way,
                // as no location.
                BundleCompat.getParcelable(args, "location", LocationParcelable::class.java)
            } catch (e: Exception) {
                Timber.e("Failed to read parcelable '%s'", e, "location")
                null
            }
            if (locationParcelable != null) {
                val viewModel = viewModel
                // This runs in the view model's scope, so adding the start point is not cancelled
                // when the fragment is destroyed.
                viewModel.viewModelScope.launch {
                    viewModel.addStartPointFromGeocode(geocode = locationParcelable.toGeocode())
                }

                // Clearing the bundle after scheduling the geocode means a recreated fragment
                // restores empty arguments. That stops the same start point from being added a
                // second time.
                arguments?.clear()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view the base class inflates instead of inflating a second layout.
        val binding = RoutingFragmentBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        binding.content.setContent {
            AppTheme {
                CreateRoutingContent(
                    modifier = Modifier.animateContentSize(),
                    onCloseClicked = this::onCloseClicked,
                    onEditClicked = this::navigateToEditRouting,
                    onPointClicked = this::navigateToPoiDetails,
                )
            }
        }

        return binding.root
    }
}
