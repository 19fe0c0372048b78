/*
 * Shows a 3D map screen in Compose for one of three kinds of target, passed as a navigation
 * argument. The view model gets that argument through a Hilt creation callback when it is first
 * used, and the screen renders from it. Actions the view model emits are collected here to open an
 * info dialog or leave the screen.
 */
package com.brinefen.tour.screen.threeDMap

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import dialog.InfoDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import theme.BaseAppTheme
import util.showDialog
import viewmodel.ViewModelFactory

class ThreeDMapFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelFactory.Factory
    val navArgs by navArgs<ThreeDMapFragmentArgs>()
    /**
     * The callback hands navArgs.identifier to the view model's assisted factory, so the
     * fragment's arguments must already hold the identifier when the view model is first read.
     */
    val viewModel: ThreeDMapViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ThreeDMapViewModel.Factory> { factory ->
                factory.create(navArgs.identifier)
            }
        }
    )

    @Keep
    sealed class ThreeDMapIdentifier : Parcelable {
        @Keep
        @Parcelize
        data class Routing(val coordinates: List<List<Double>>) : ThreeDMapIdentifier()

        @Keep
        @Parcelize
        data class Tour(val tourId: Long) : ThreeDMapIdentifier()

        @Keep
        @Parcelize
        data class Activity(val activityId: Long) : ThreeDMapIdentifier()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            BaseAppTheme {
                ThreeDMapScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the fragment's lifecycleScope, so collection ends when the fragment is
        // destroyed, not when its view is.
        viewModel.action
            .onEach {
                when (it) {
                    is ThreeDMapAction.ShowInfo -> {
                        val dialog = InfoDialogFragment()
                        dialog.contentId = it.contentId
                        showDialog(dialog, this)
                    }
                    ThreeDMapAction.Close -> findNavController().navigateUp()
                }
            }
            .launchIn(lifecycleScope)
    }
}
