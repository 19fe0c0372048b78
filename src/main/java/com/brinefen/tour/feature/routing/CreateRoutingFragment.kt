/*
 * Hosts the route-creation screen. It reads an optional location from the fragment arguments and
 * starts loading it into a view model scoped to the activity. It then renders the Compose screen
 * inside the layout inflated by the base class.
 */
package com.brinefen.tour.feature.routing

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.feature.routing.model.LocationParcelable
import databinding.FragmentRoutingBinding
import kotlinx.coroutines.launch
import routing.BaseCreateRoutingFragment
import theme.AppTheme

class CreateRoutingFragment : BaseCreateRoutingFragment() {
    /**
     * Scoped to the host activity, so one instance outlives this fragment and is shared with any
     * other fragment of that activity that asks for it.
     */
    private val viewModel by activityViewModels<RoutingViewModel>()
    override fun getRoutingViewModel(): RoutingViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The typed getParcelable overload is only available from API 33 on
            val location = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("location", LocationParcelable::class.java)
            } else {
                // On older APIs the untyped read plus safe cast gives null when the entry is
                // missing or of another type, and loading is then skipped.
                args.getParcelable<Parcelable>("location") as? LocationParcelable
            }
            if (location != null) {
                val viewModel = getRoutingViewModel()
                viewModel.viewModelScope.launch {
                    viewModel.loadLocation(location.mapToLocation)
                }
                // The arguments come back when the fragment is recreated, so clearing them after a
                // successful read stops the location from loading a second time. When no location
                // is found, they are left as they are.
                arguments?.clear()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout, and this binding wraps its root so the Compose
        // content can be set on composeView.
        val binding = FragmentRoutingBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        binding.composeView.setContent {
            AppTheme {
                CreateRoutingScreen()
            }
        }

        return binding.root
    }
}
