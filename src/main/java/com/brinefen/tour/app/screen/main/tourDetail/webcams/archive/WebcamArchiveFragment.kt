/*
 * Shows the webcam archive as a Compose screen inside a fragment view and turns the view model's
 * open-detail events into navigation. onCreateView wraps WebcamArchiveScreen in the themed app-bar
 * scaffold and gives it the fragment's view model. onViewCreated then listens to that view model's
 * selectCollectionValueFlow. A selection therefore goes from the screen into the view model, comes
 * back out as WebcamArchiveEvent.OpenDetail, and ends at the ToWebcamArchiveDetail destination.
 */
package com.brinefen.tour.app.screen.main.tourDetail.webcams.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import databinding.FragmentComposeBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import theme.AppTheme
import ui.AppBarScaffold
import webcamarchive.ToWebcamArchiveDetail
import webcamarchive.WebcamArchiveFragmentArgs
import webcamarchive.WebcamArchiveFragmentBase

class WebcamArchiveFragment : WebcamArchiveFragmentBase() {

    private val navArgs: WebcamArchiveFragmentArgs by navArgs()

    /**
     * The default creation extras pass the fragment's arguments into the view model's saved state,
     * so the navigation arguments are there when it is created.
     */
    private val viewModel: WebcamArchiveViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentComposeBinding.inflate(inflater, container)
        binding.composeView.setContent {
            AppTheme {
                Surface {
                    // The scaffold gives its content lambda a modifier, which is passed on to the
                    // screen.
                    AppBarScaffold(
                        appBarTitle = stringResource(R.string.page_historic_weather),
                        onNavigateUp = {
                            findNavController().navigateUp()
                        },
                        actionItems = {},
                    ) {
                        WebcamArchiveScreen(
                            viewModel = viewModel,
                            modifier = it,
                        )
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * The collector is launched in the view lifecycle scope, so it is cancelled when the view is
     * destroyed and a new view starts exactly one new collector.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the archive detail for the selected value
        viewModel.selectCollectionValueFlow.onEach { event ->
            when (event) {
                is WebcamArchiveEvent.OpenDetail -> findNavController().navigate(
                    ToWebcamArchiveDetail(
                        feedDate = event.date,
                        feedDateValueSelected = event.value.toString(),
                    ),
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
