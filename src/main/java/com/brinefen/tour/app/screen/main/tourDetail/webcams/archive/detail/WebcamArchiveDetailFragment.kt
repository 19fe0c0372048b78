/*
 * Shows one webcam archive entry as a Compose screen inside a fragment view. The fragment only
 * builds the themed scaffold and hands its view model to WebcamArchiveDetailsScreen, which draws
 * the content. The view model also supplies the app bar title.
 */
package com.brinefen.tour.app.screen.main.tourDetail.webcams.archive.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import databinding.FragmentComposeBinding
import theme.AppTheme
import ui.AppBarScaffold
import webcamarchivedetail.WebcamArchiveDetailFragmentArgs
import webcamarchivedetail.WebcamArchiveDetailFragmentBase

class WebcamArchiveDetailFragment : WebcamArchiveDetailFragmentBase() {

    private val navArgs: WebcamArchiveDetailFragmentArgs by navArgs()

    /**
     * The default creation extras give the view model the fragment's arguments, which the archive
     * list fills with feedDate and feedDateValueSelected when it navigates here.
     */
    private val viewModel: WebcamArchiveDetailViewModel by viewModels(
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
                    // The title comes from the view model state and falls back to the historic
                    // weather page name when it is null. The back arrow pops this destination off
                    // the back stack.
                    AppBarScaffold(
                        appBarTitle = viewModel.state.value.title ?: stringResource(R.string.page_historic_weather),
                        onNavigateUp = { findNavController().popBackStack() },
                        actionItems = { },
                    ) {
                        WebcamArchiveDetailsScreen(
                            viewModel = viewModel,
                            modifier = it,
                        )
                    }
                }
            }
        }
        return binding.root
    }
}
