/*
 * A transparent, fullscreen dialog that shows a loading layout while it waits for one event from
 * its view model. On ShowOffer it calls E3.c_2.a(this).i() and then passes the offer and tracking
 * options to the injected delegate. On Close it makes only the E3 call. Events are collected with
 * Lifecycle.State.STARTED.
 */
package com.brinefen.tour.feature.billing

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.configureFullscreen
import util.launchAndCollectIn

@AndroidEntryPoint
class PushOfferProxyFragment : DialogFragment(R.layout.fragment_loading) {

    private val viewModel: PushOfferProxyViewModel by viewModels()

    @Inject
    lateinit var delegate: PushOfferDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base dialog is not a ComponentDialog.
        return super.onCreateDialog(savedInstanceState).also { (it as ComponentDialog).configureFullscreen() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, before DialogFragment builds the dialog in onCreateDialog, so the
        // style applies to that dialog.
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_DialogFragment_Fullscreen_Transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events
            .launchAndCollectIn(this, Lifecycle.State.STARTED) { result ->
                when (result) {
                    is PushOfferProxyViewModel.Event.ShowOffer -> {
                        E3.c_2.a(this@PushOfferProxyFragment).i()
                        // Runs after the E3 call, with the offer and tracking options carried by
                        // the event.
                        delegate.showOffer(result.offer, result.trackingOptions)
                    }

                    is PushOfferProxyViewModel.Event.Close -> {
                        E3.c_2.a(this@PushOfferProxyFragment).i()
                    }
                }
            }
    }
}
