/*
 * Shows a Compose 3D map screen inside a Hilt-injected fragment and reacts to one-off events from
 * its view model. The identifier in the navigation arguments goes to the view model factory when
 * the view model is first created. The fragment then collects the view model's event flow, showing
 * a message dialog or navigating up.
 */
package com.brinefen.tour.app.screen.threeDMap

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import compose.contentView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dialog.MessageDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import theme.TracesTheme
import ui.showDialog

@AndroidEntryPoint
class ThreeDMapFragment : BaseFragment() {
    /**
     * The arguments are read lazily, here from inside the extras producer, which runs when the
     * view model is first requested.
     */
    val navArgs by navArgs<ThreeDMapArgs>()

    // The view model is created with the navigation arguments of this fragment.
    val viewModel: ThreeDMapViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ThreeDMapViewModel.Factory> { factory ->
                factory.create(navArgs.identifier)
            }
        },
    )

    /**
     * Lists the sources a map can be built from. Each variant is Parcelable, so it can travel in
     * navigation arguments.
     */
    @Keep
    sealed class ThreeDMapIdentifier : Parcelable {
        @Parcelize
        @Keep
        data class Activity(val activityId: Long) : ThreeDMapIdentifier()

        @Parcelize
        @Keep
        data class Tour(val tourId: Long) : ThreeDMapIdentifier()

        @Parcelize
        @Keep
        data class Routing(val coordinates: List<List<Double>>) :
            ThreeDMapIdentifier()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return contentView {
            TracesTheme {
                ThreeDMapScreen(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected in the fragment's lifecycleScope, so collection stops when the
        // fragment itself is destroyed.
        viewModel.events.onEach { event ->
            when (event) {
                is ThreeDMapEvent.ShowMessage -> {
                    val messageDialog = MessageDialog()
                    // The event carries a resource id, which is assigned to messageRes rather than
                    // passed as text.
                    messageDialog.messageRes = event.message
                    showDialog(messageDialog, this@ThreeDMapFragment)
                }
                ThreeDMapEvent.NavigateBack -> findNavController().navigateUp()
            }
        }.launchIn(lifecycleScope)
    }
}
