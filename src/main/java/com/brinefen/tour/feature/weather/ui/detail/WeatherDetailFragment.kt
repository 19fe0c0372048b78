/*
 * Shows weather details for one location in a Compose bottom sheet. The location is read from the
 * fragment arguments and passed to a Hilt assisted factory that builds the view model. Events from
 * the view model then close the sheet or go back through the injected navigation delegate.
 */
package com.brinefen.tour.feature.weather.ui.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.brinefen.tour.ui.LocationCoordinate3DParcelable

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import bottomsheet.BottomSheetConfigListener
import bottomsheet.BottomSheetFragment

import composeview.composeViewForBottomSheet

import navigation.NavigationDelegate

import navigationevent.NavigationEvent

import sheet.BottomSheet

import theme.AppTheme

@AndroidEntryPoint
class WeatherDetailFragment : BottomSheetFragment() {
    @Inject
    lateinit var navigationDelegate: NavigationDelegate

    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = BottomSheetConfigListener()

    /**
     * The view model is built lazily on first access; requireArguments throws if no arguments are
     * set, and the !! throws if "location" is missing or of another type.
     */
    private val viewModel: WeatherDetailViewModel by viewModels(
        extrasProducer = {
            // The view model is created from the location passed in the fragment arguments
            defaultViewModelCreationExtras.withCreationCallback<WeatherDetailViewModel.Factory> { factory ->
                val fragment = this
                fragment.requireArguments()
                    .let {
                        // API 33 added the typed getParcelable overload; older releases use the
                        // deprecated call, where as? turns a wrong type into null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable("location", LocationCoordinate3DParcelable::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>("location") as? LocationCoordinate3DParcelable
                        }
                    }!!
                    .let { factory.create(it) }
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeViewForBottomSheet {
        AppTheme {
            WeatherDetailContent(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts for a recreated view.
        viewModel.event
            .onEach {
                when (it) {
                    // Close pops the nav back stack directly, while a Back navigation event is
                    // routed through the delegate instead.
                    WeatherDetailEvent.Close -> {
                        findNavController().popBackStack()
                    }

                    is WeatherDetailEvent.NavigateEvent -> {
                        when (it.navigationEvent) {
                            NavigationEvent.Back -> navigationDelegate.back()
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
