/*
 * Shows the 3D tour Compose screen inside a view-binding layout whose ComposeView is filled with
 * the app theme. The screen receives the navigation arguments and a view model scoped to this
 * fragment.
 */
package com.brinefen.tour.screen.main.tourDetail.threeDTour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentComposeViewBinding
import theme.AppTheme
import tourdetail.BaseInsetFragment
import tourdetail.TourDetail3dTourFragmentArgs

@AndroidEntryPoint
class TourDetail3dTourFragment :
    BaseInsetFragment(R.id.nav_host_fragment) {

    private val args: TourDetail3dTourFragmentArgs by navArgs()

    private val viewModel: TourDetail3dTourViewModel by viewModels()

    /**
     * Overrides the base class flag to false for this screen.
     */
    override val animateTopInset: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentComposeViewBinding.inflate(
            inflater,
            container
        )

        // Content is set again on each view creation; args and viewModel are resolved lazily on
        // first access inside the composition.
        binding.composeView.setContent {
            AppTheme {
                TourDetail3dTourScreen(
                    args = args,
                    viewModel = viewModel,
                )
            }
        }

        return binding.root
    }
}
