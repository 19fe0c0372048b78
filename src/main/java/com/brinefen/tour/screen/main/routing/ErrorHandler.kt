/*
 * Handles errors from the routing screen. An HTTP 406 response shows an error snackbar on the
 * fragment's root view, and anything else is reported.
 */
package com.brinefen.tour.screen.main.routing

import com.brinefen.tour.R
import databinding.FragmentRoutingBinding
import network.HttpException
import snackbar.AppSnackbar
import ui.reportToBugfender

class ErrorHandler(
    private val binding: FragmentRoutingBinding,
    private val fragment: RoutingFragment
) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable) {
        // Only status 406 reaches the user; every other HttpException status and every other
        // Throwable goes to reportToBugfender.
        if (error is HttpException && error.code == 406)
            AppSnackbar.make(
                binding.root,
                AppSnackbar.Type.Error,
                null,
                R.string.item_snackbar_routing_error
            ).show()
        else
            fragment.reportToBugfender(error, null)
    }
}
